/* Stand-in for JPush's app-receiver helper (cn.jpush.android.helper.InAppHelper), missing from the tree: hands
 * JPush's intents to the app's JPushMessageReceiver directly (in place of a broadcast), and reports what the
 * app was told about a message. */
package cn.jpush.android.helper;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class InAppHelper {
    private static final InAppHelper INSTANCE = new InAppHelper();

    public static void dispatchIntent(JPushMessageReceiver receiver, Context context, Intent intent) {
        if (receiver != null && intent != null) {
            receiver.onReceive(context, intent);
        }
    }

    public static InAppHelper getInstance() {
        return INSTANCE;
    }

    public static void handleCustomMessage(Context context, CustomMessage message) {
        if (message != null) {
            ReportHelper.report(message.messageId, 1018L, context);
        }
    }

    public static void handleMultiAction(Context context, Intent intent) {
    }

    public static Object handleReceiver(Context context, JPushMessageReceiver receiver, Intent intent) {
        dispatchIntent(receiver, context, intent);
        return null;
    }

    public static void reportMessageEvent(Context context, NotificationMessage message, String event) {
        if (message != null) {
            ReportHelper.reportWithExtra(message.msgId, 1000L, event, context);
        }
    }
}
