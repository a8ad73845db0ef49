// Stand-in for the push wrapper SDK's entry point, which no registry serves. No push server is
// reachable from this machine: init keeps the app key, the host's callback is registered, and
// messages reach it only through the deliver methods (called by whatever plays the push server).
package com.wasp.sdk.jpush;

import android.content.Context;
import android.content.Intent;

public final class JPushInit {
    private static final JPushInit INSTANCE = new JPushInit();

    private volatile String appKey;
    private volatile JPushCallback callback;

    private JPushInit() {
    }

    public static JPushInit getInstance() {
        return INSTANCE;
    }

    public void init(String appKey) {
        this.appKey = appKey;
        // JPush (cn.jpush.android.api stand-in) carries the messages that JCore's connection receives to here.
        cn.jiguang.internal.JConstants.APP_KEY = appKey;
        cn.jpush.android.api.JPushInterface.setMessageReceiver(new Forwarder());
        cn.jpush.android.api.JPushInterface.init(cn.jiguang.internal.JConstants.getAppContext(null));
    }

    /** JPush's app receiver for this wrapper: each JPush callback becomes the wrapper's own message. */
    static final class Forwarder extends cn.jpush.android.service.JPushMessageReceiver {
        private static JNotificationMessage wrap(cn.jpush.android.api.NotificationMessage m) {
            JNotificationMessage j = new JNotificationMessage(m.msgId, m.notificationTitle, m.notificationContent, m.notificationExtras);
            j.notificationId = m.notificationId;
            return j;
        }

        @Override
        public void onMessage(Context context, cn.jpush.android.api.CustomMessage m) {
            getInstance().deliverCustomMessage(context, new JCustomMessage(m.messageId, m.title, m.message, m.extra));
        }

        @Override
        public void onNotifyMessageArrived(Context context, cn.jpush.android.api.NotificationMessage m) {
            getInstance().deliverNotification(context, wrap(m), false);
        }

        @Override
        public void onNotifyMessageOpened(Context context, cn.jpush.android.api.NotificationMessage m) {
            getInstance().deliverNotification(context, wrap(m), true);
        }

        @Override
        public void onMultiActionClicked(Context context, Intent intent) {
            getInstance().deliverMultiAction(context, intent);
        }
    }

    public String getAppKey() {
        return appKey;
    }

    public void registerJPushCallback(JPushCallback callback) {
        this.callback = callback;
    }

    public JPushCallback getCallback() {
        return callback;
    }

    public void deliverToken(Context context, String token) {
        JPushCallback cb = callback;
        if (cb != null) {
            cb.onNotifyTokenArrived(context, token);
        }
    }

    public void deliverCustomMessage(Context context, JCustomMessage message) {
        JPushCallback cb = callback;
        if (cb != null) {
            cb.onCustomMessageArrived(context, message);
        }
    }

    public void deliverNotification(Context context, JNotificationMessage message, boolean opened) {
        JPushCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (opened) {
            cb.onNotifyMessageOpened(context, message);
        } else {
            cb.onNotifyMessageArrived(context, message);
        }
    }

    public void deliverOfflineMessage(Context context, JOfflineMessage message) {
        JPushCallback cb = callback;
        if (cb != null) {
            cb.onOfflineMessageClicked(context, message);
        }
    }

    public void deliverMultiAction(Context context, Intent intent) {
        JPushCallback cb = callback;
        if (cb != null) {
            cb.onMultiActionClicked(context, intent);
        }
    }
}
