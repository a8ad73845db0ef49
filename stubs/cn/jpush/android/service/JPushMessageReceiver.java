/* Stand-in for the JPush SDK's app-side receiver base (cn.jpush.android.service.JPushMessageReceiver), missing
 * from the tree: the app extends it to hear about messages and notifications; JPush calls these. */
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage message) { }
    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }
    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) { }
    public void onNotifyMessageUnShow(Context context, NotificationMessage message) { }
    public void onMultiActionClicked(Context context, Intent intent) { }
    public void onInAppMessageShow(Context context, NotificationMessage message) { }
    public void onInAppMessageClick(Context context, NotificationMessage message) { }
    public void onRegister(Context context, String registrationId) { }
    public void onNotificationSettingsCheck(Context context, Boolean enabled, int source) { }

    public boolean isNeedShowNotification(Context context, NotificationMessage message, String from) {
        return true;
    }

    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }
}
