/* Stand-in for JPush's JCore action (cn.jpush.android.local.JPushAction), missing from the tree: JCore's
 * ActionDispatcher hands it the packets of JPush's commands. A message packet (cmd 3) body is the message id
 * (8 bytes) and a UTF-8 JSON text {"type":"notification"|"custom","title","content","target","extras"}; a
 * notification is built (PushNotificationBuilder) and shown, its tap goes to PushReceiver; a custom message
 * goes to the app's receiver. A body that is not such a message is dropped. */
package cn.jpush.android.local;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import cn.jiguang.api.JDispatchAction;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.api.PushNotificationBuilder;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.service.PushReceiver;

public class JPushAction extends JDispatchAction {
    public static final int CMD_MESSAGE = 3;
    public static final String EXTRA_MESSAGE = "cn.jpush.android.NOTIFICATION_MESSAGE";
    public static final String ACTION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public String getSdkVersion(String tag) {
        return "500";
    }

    @Override
    public int getRegPriority(String tag) {
        return 1;
    }

    @Override
    public int getLogPriority(String tag) {
        return 1;
    }

    @Override
    public boolean isSupportedCMD(String tag, int cmd) {
        return cmd == CMD_MESSAGE;
    }

    @Override
    public void dispatchMessage(Context context, String tag, int cmd, int type, long rid, long requestId, ByteBuffer body) {
        handOn(context, cmd, rid, requestId, body);
        if (cmd != CMD_MESSAGE || body == null || body.remaining() < 9) {
            return;
        }
        long msgId = body.getLong();
        byte[] text = new byte[body.remaining()];
        body.get(text);
        JSONObject json;
        try {
            json = new JSONObject(new String(text, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return;
        }
        String kind = json.optString("type");
        if ("notification".equals(kind)) {
            NotificationMessage m = new NotificationMessage();
            m.msgId = String.valueOf(msgId);
            m.notificationId = (int) (msgId & 0x7FFFFFFF);
            m.notificationTitle = json.optString("title");
            m.notificationContent = json.optString("content");
            m.deeplink = json.optString("target", null);
            m.notificationExtras = json.optString("extras", null);
            if (m.notificationContent.isEmpty()) {
                return;
            }
            show(context, m);
        } else if ("custom".equals(kind)) {
            CustomMessage m = new CustomMessage();
            m.messageId = String.valueOf(msgId);
            m.title = json.optString("title");
            m.message = json.optString("content");
            m.extra = json.optString("extras", null);
            JPushMessageReceiver r = JPushInterface.getMessageReceiver();
            if (r != null) {
                r.onMessage(context, m);
            }
        }
    }

    /** A frame of JPush's packet, as JPush's action reads it (the command's own response type parses its body). */
    private static final class Frame extends JPushResponse {
        Frame(int cmd, long rid, long requestId, ByteBuffer body) {
            super(cmd, rid, requestId, body);
        }

        @Override
        public void parseBody() {
        }
    }

    /** JPush's own action (the class JPushInterface registers with JCore) reads each packet through its static
     * handleResponse(Context, JPushResponse). */
    private void handOn(Context context, int cmd, long rid, long requestId, ByteBuffer body) {
        if (body == null) {
            return;
        }
        try {
            Method handler = getClass().getMethod("handleResponse", Context.class, JPushResponse.class);
            handler.invoke(null, context, new Frame(cmd, rid, requestId, body.duplicate()));
        } catch (NoSuchMethodException e) {
            // the stand-in itself is registered: no JPush action to hand on to
        } catch (Throwable e) {
            lastHandOnError = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
        }
    }

    /** What JPush's action threw on the last packet handed on (null when it read it through). */
    public static volatile Throwable lastHandOnError;

    private void show(Context context, NotificationMessage m) {
        JPushMessageReceiver receiver = JPushInterface.getMessageReceiver();
        if (receiver != null && !receiver.isNeedShowNotification(context, m, "jpush")) {
            receiver.onNotifyMessageUnShow(context, m);
            return;
        }
        Notification n = receiver == null ? null : receiver.getNotification(context, m);
        if (n == null) {
            n = new PushNotificationBuilder().buildNotification(context, m);
        }
        Intent tap = new Intent(context, PushReceiver.class).setAction(ACTION_OPENED).putExtra(EXTRA_MESSAGE, m);
        n.contentIntent = PendingIntent.getBroadcast(context, m.notificationId, tap,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(NotificationManager.class).notify(m.notificationId, n);
        if (receiver != null) {
            receiver.onNotifyMessageArrived(context, m);
        }
    }

    public Object handleAction(Context context, String action, Object data) {
        return null;
    }

    public void handleNotificationIntent(Context context, Intent intent) {
    }

    public void setAliasAndTags(Context context, String messageID, java.util.Set<String> set,
            cn.jpush.android.api.CallBackParams params) {
    }

    public void onTagAliasResponse(Context context, long messageID, int rid, Intent intent) {
    }

    public void onInAppMessageShow(Context context, NotificationMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public void onMultiAction(Context context, Intent intent) {
    }

    public void onJPushMessageReceive(Context context, JPushMessageReceiver receiver, Intent intent) {
    }

    public ProxyActivityAction getPopWinActivity(Context context) {
        return null;
    }

    public ProxyActivityAction getPushActivity(Context context) {
        return null;
    }

    public void onActivityLifeCallback(android.app.Activity activity, String type) {
    }

    public void onMessage(Context context, CustomMessage message) {
        JPushMessageReceiver r = JPushInterface.getMessageReceiver();
        if (r != null) {
            r.onMessage(context, message);
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        JPushMessageReceiver r = JPushInterface.getMessageReceiver();
        if (r != null) {
            r.onNotifyMessageArrived(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        JPushMessageReceiver r = JPushInterface.getMessageReceiver();
        if (r != null) {
            r.onNotifyMessageOpened(context, message);
        }
    }
}
