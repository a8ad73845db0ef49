package app.ui.notification.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown in its own window over the screen (a heads-up of a notification): show adds it, dismiss removes it and
 * tells the dismiss listener, dismissImmediately removes it without telling.
 */
public abstract class BasePopup {
    public final Context context;
    public final WindowManager windowManager;
    public View contentView;
    public DismissListener dismissListener;
    public boolean showing;

    public interface DismissListener {
        void onDismiss();
    }

    public BasePopup(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The view the popup shows. */
    public abstract View createContentView();

    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing || windowManager == null) {
            return;
        }
        if (contentView == null) {
            contentView = createContentView();
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        try {
            windowManager.addView(contentView, params);
            showing = true;
        } catch (RuntimeException e) {
            // no window may be added over other apps without the overlay permission: no heads-up then
            showing = false;
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        dismissImmediately();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void dismissImmediately() {
        if (!showing) {
            return;
        }
        showing = false;
        try {
            windowManager.removeView(contentView);
        } catch (RuntimeException ignored) {
        }
    }
}
