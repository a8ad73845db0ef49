package cn.jpush.android.inapp;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import app.ads.util.StringKeys;
import cn.jpush.android.ad.IoUtils2;
import cn.jpush.android.cache3.ViewAnimator;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.lifecycle.CountDownHelper;
import cn.jpush.android.lifecycle.SwipeDismissListener;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

public abstract class PopupController {
    public Context context;
    public OverlayLayoutConfig message;
    public PushPayload payload;
    public PopupListener listener;
    public CountDownHelper countDownHelper;
    public int type;

    public PopupController(Context ctx, OverlayLayoutConfig message,
                           PushPayload data, int displayType) {
        this.message = message;
        this.payload = data;
        this.context = ctx;
        this.type = displayType;
    }

    public static PopupController create(Context ctx,
                                         OverlayLayoutConfig message,
                                         PushPayload data, int displayType) {
        if (displayType == 10 || displayType == 11) {
            return new RoundImagePopupView(ctx, message, data, displayType);
        } else if (displayType == 20 || displayType == 21) {
            return new RichPopupLayout(ctx, message, data, displayType);
        } else if (displayType == 30 || displayType == 31) {
            return new ButtonPopupView(ctx, message, data, displayType);
        } else if (displayType == 40) {
            return new WebViewPage(ctx, message, data, displayType);
        } else {
            return null;
        }
    }

    private void moveIn(final View targetView) {
        final int ad = IoUtils2.dpToPx(context, 94);

        final Point startPoint = new Point(0, -ad);
        final Point endPoint = new Point(0, 0);
        final long moveInDuration = (long) message.getMoveInDuration();

        Logger.d(StringKeys.decode(""),StringKeys.decode("")
                + startPoint + StringKeys.decode("")
                + endPoint + StringKeys.decode("")
                + moveInDuration);
        ViewAnimator.fadeInTo(targetView, startPoint, endPoint, moveInDuration,
                new ViewAnimator.AnimationCallback() {
                    @Override
                    public void onDone() {
                        Logger.d(StringKeys.decode(""),StringKeys.decode(""));
                        if (null != listener) listener.onShown(context, targetView);
                    }
                });
    }

    private void scheduleMoveOut(final View targetView) {

        if (null == countDownHelper) countDownHelper = new CountDownHelper();

        final long previewDuration = (long) (message.getDisplayDuration() + message.getMoveInDuration());
        Logger.d(StringKeys.decode(""),StringKeys.decode("")+ previewDuration);
        // Slide the view back out once the timer has run down
        countDownHelper.startTimer(new CountDownHelper.FinishCallback() {

            @Override
            public void onFinished() {
                try {
                    Logger.d(StringKeys.decode(""),StringKeys.decode(""));
                    int ad = IoUtils2.dpToPx(context, 94);

                    Point p = new Point(0, -ad);

                    long moveOutDuration = (long) message.getMoveOutDuration();
                    ViewAnimator.translateTo(targetView, p, moveOutDuration, new ViewAnimator.AnimationCallback() {
                        @Override
                        public void onDone() {
                            if (null != listener) listener.onClick(context, targetView, payload);
                        }
                    });
                } catch (Throwable t) {
                    Logger.w(StringKeys.decode(""),StringKeys.decode("")+ t.getMessage());
                }
            }
        }, previewDuration, 1000L);
    }

    private void setSwipeListener(final View contentView) {

        contentView.setOnTouchListener(new SwipeDismissListener(this, null,
                payload.inAppMsgShowPos, new SwipeDismissListener.SwipeCallback() {
            @Override
            public boolean canStartSwipe(Object token) {
                return true;
            }

            @Override
            public void onDismiss(View view, Object token) {
                if (null != listener) {
                    listener.onClick(context, view, payload);
                }
            }
        }));
    }

    public static boolean isRoundImageType(final int type) {
        return 10 == type || 11 == type;
    }

    public int scaleWidth(final int dpVal) {
        return IoUtils2.scaleWidth(context, dpVal);
    }

    public int scaleHeight(final int dpVal) {
        return IoUtils2.scaleHeight(context, dpVal);
    }

    public void setListener(final PopupListener listener) {
        this.listener = listener;
    }

    public void show() {

        try {

            final View targetView = this.getContentView();
            final OverlayLayoutConfig message = getMessage();
            if (message == null || targetView == null) {
                Logger.w(StringKeys.decode(""),StringKeys.decode("")+
                        targetView + StringKeys.decode("") + message);
                return;
            }

            moveIn(targetView);

            if (isRoundImageType(type) || 40 == type) {
                setSwipeListener(targetView);
                scheduleMoveOut(targetView);
            }

        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""),StringKeys.decode("")+ t.getMessage());
        }
    }

    public void cancelTimer() {
        if (countDownHelper != null) {
            countDownHelper.cancelTimer();
        }
    }

    public abstract View getContentView();

    public PushPayload getPayload() {
        return payload;
    }

    public abstract void bindContent();

    public OverlayLayoutConfig getMessage() {
        return message;
    }

    public abstract boolean prepare();

    public abstract void startAnimation();

    public abstract void onDetach();

    public interface PopupListener {
        void onShown(Context context, View view);

        void onClick(Context context, View view, Object data);
    }
}
