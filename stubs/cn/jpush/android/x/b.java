/* Stand-in for the obfuscated form of JPush's receiver messages (cn.jpush.android.x.b): the tree holds them named in
 * NotificationHelper (sendReceiverBroadcast, sendMessageAction), to which each call goes. */
package cn.jpush.android.x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.d.d;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.notification.NotificationHelper;

public class b {
    public static void a(Context context, int state, int code, String message) {
        NotificationHelper.sendReceiverBroadcast(context, state, code, message);
    }

    public static void a(Context context, int state, int code, String message, Bundle extras) {
        NotificationHelper.sendReceiverBroadcast(context, state, code, message, extras);
    }

    public static void a(Context context, String action, d message, Intent source) {
        NotificationHelper.sendMessageAction(context, action, PushPayload.from(message), source);
    }

    public static void a(Context context, String action, d message, Intent source, String extraData) {
        NotificationHelper.sendMessageAction(context, action, PushPayload.from(message), source, extraData);
    }
}
