package app.ui.notification.dialog;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import app.ui.notification.popup.BasePopup;

/**
 * The in-app heads-up of a notification (BaseOverlayView): its heads-up views at the top of the screen. A tap opens
 * the notification's content intent; dragging tells the dragging listener and, dragged up, hides it; hide slides it up
 * and dismisses it.
 */
public class NotificationPopup extends BasePopup {
    public final RemoteViews views;
    public final Notification notification;
    public DraggingListener draggingListener;
    public float downY;
    public boolean dragged;

    public interface DraggingListener {
        void onDragging();
    }

    public NotificationPopup(Context context, RemoteViews views, Notification notification) {
        super(context);
        this.views = views;
        this.notification = notification;
    }

    public void setStateDraggingListener(DraggingListener listener) {
        this.draggingListener = listener;
    }

    @Override
    public View createContentView() {
        final FrameLayout frame = new FrameLayout(context);
        if (views != null) {
            frame.addView(views.apply(context, frame));
        }
        frame.setOnTouchListener((v, event) -> onTouch(frame, event));
        return frame;
    }

    public boolean onTouch(View frame, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                if (Math.abs(dy) > 8) {
                    dragged = true;
                    frame.setTranslationY(Math.min(0, dy));
                    if (draggingListener != null) {
                        draggingListener.onDragging();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    if (frame.getTranslationY() < -frame.getHeight() / 3f) {
                        hide();
                    } else {
                        frame.setTranslationY(0);
                    }
                } else {
                    open();
                }
                return true;
            default:
                return false;
        }
    }

    /** Opens the notification's content and dismisses the heads-up. */
    public void open() {
        PendingIntent intent = notification == null ? null : notification.contentIntent;
        if (intent != null) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
        dismiss();
    }

    /** Slides the heads-up up, then dismisses it. */
    public void hide() {
        if (!isShowing() || contentView == null) {
            return;
        }
        contentView.animate().translationY(-contentView.getHeight()).setDuration(200).withEndAction(this::dismiss).start();
    }
}
