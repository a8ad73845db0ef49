/* Stand-in for JPush's message-status reporter (cn.jpush.android.helper.ReportHelper), missing from the tree:
 * each status code of a message (received, shown, clicked, dropped, ...) becomes one report, a JSON of message
 * id, code, source and extra, handed to JCore's report event (JCoreManager.onEvent) for upload. */
package cn.jpush.android.helper;

import android.content.Context;

import org.json.JSONObject;

import cn.jiguang.api.JCoreManager;

public class ReportHelper {
    public static final int EVENT_REPORT = 14;

    private static void send(Context context, String msgId, long code, int platform, Object extra) {
        try {
            JSONObject r = new JSONObject();
            r.put("msg_id", msgId);
            r.put("result", code);
            r.put("platform", platform);
            if (extra != null) {
                r.put("data", extra);
            }
            JCoreManager.onEvent(context, "JPUSH", EVENT_REPORT, null, null, r);
        } catch (Throwable ignored) {
        }
    }

    public static void report(Context context, String msgId, long code, int platform) {
        send(context, msgId, code, platform, null);
    }

    public static void report(String msgId, long code, Context context) {
        send(context, msgId, code, 0, null);
    }

    public static void report(String msgId, String extra, int platform, long code, Context context) {
        send(context, msgId, code, platform, extra);
    }

    public static void reportAction(String msgId, long code, Context context) {
        send(context, msgId, code, 0, null);
    }

    public static void reportEvent(String msgId, long code, Context context) {
        send(context, msgId, code, 0, null);
    }

    public static void reportMessageAction(String msgId, String extra, int platform, long code, Context context) {
        send(context, msgId, code, platform, extra);
    }

    public static void reportNotifyDisappear(String msgId, long code, Context context) {
        send(context, msgId, code, 0, null);
    }

    public static void reportSwitch(Context context, boolean enabled) {
        send(context, null, enabled ? 1 : 0, 0, "switch");
    }

    public static void reportThirdDisappear(String msgId, String extra, byte platform, long code, Context context) {
        send(context, msgId, code, platform, extra);
    }

    public static void reportWithData(String msgId, long code, Object data, Context context) {
        send(context, msgId, code, 0, data);
    }

    public static void reportWithExtra(String msgId, long code, String extra, Context context) {
        send(context, msgId, code, 0, extra);
    }
}
