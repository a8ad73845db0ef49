/* Stand-in for the obfuscated twin of JPush's message-status reporter (cn.jpush.android.helper.c, the second
 * class of that name): the same reports as ReportHelper, to which it hands them. */
package cn.jpush.android.helper;

import android.content.Context;

public class c_2 {
    public static <R> R a(Context context, String msgId, long code, int platform) {
        ReportHelper.report(context, msgId, code, platform);
        return null;
    }

    public static <R> R a(String msgId, long code, Context context) {
        ReportHelper.report(msgId, code, context);
        return null;
    }

    public static void a(String msgId, String extra, byte platform, long code, Context context) {
        ReportHelper.report(msgId, extra, platform, code, context);
    }

    /** Reports the counts of the API calls made (name to count); true once handed on. */
    public static boolean a(Context context, java.util.Map<String, Integer> counts) {
        if (counts == null || counts.isEmpty()) {
            return false;
        }
        ReportHelper.reportWithData(null, 1000L, new org.json.JSONObject(counts), context);
        return true;
    }
}
