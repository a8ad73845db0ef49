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
