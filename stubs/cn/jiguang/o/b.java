/* Stand-in for JCore's bridge for its plugins (cn.jiguang.o.b), missing from the tree: the plugin side's questions
 * to the core and its reports, which the tree's named twin bridge2/JCoreBridge asks and sends through
 * JCoreManager.onEvent. */
package cn.jiguang.o;

import cn.jiguang.bridge2.JCoreBridge;

public class b {
    public static <R> R a(android.content.Context p0, cn.jiguang.ad.a p1, boolean p2) {
        return null;
    }
    public static void a(java.lang.Thread thread, java.lang.Throwable throwable) {
        JCoreBridge.reportCrash(thread, throwable);
    }
    public static String a(int code) {
        return JCoreBridge.queryStringByCode(code);
    }
    public static boolean a() {
        return JCoreBridge.isEnabled();
    }
    public static byte a(android.content.Context context) {
        return JCoreBridge.queryByte(context);
    }
    public static Object a(android.content.Context context, java.lang.String key, int code) {
        return JCoreBridge.queryObject(context, key, code);
    }
    public static String b(android.content.Context context) {
        return JCoreBridge.queryStringWithContext(context);
    }
    public static void b(android.content.Context context, org.json.JSONObject data) {
        JCoreBridge.reportJson(context, data);
    }
    public static long c() {
        return JCoreBridge.queryLong();
    }
    public static java.util.Map<Integer, android.os.Bundle> d() {
        return JCoreBridge.queryBundleMap();
    }
}
