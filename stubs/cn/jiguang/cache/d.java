/* Stand-in for JCore's helper facade cn.jiguang.cache.d (its twin in the tree, aa/d, is not built): members as its
 * callers use them; f(String) decodes a hidden string, so it hands its argument back as it is. */
package cn.jiguang.cache;

public class d {
    // runs a task off the caller's thread (the caller waits on it with a timeout)
    public static void b(java.util.concurrent.FutureTask task) {
        new Thread(task).start();
    }
    public static String f(String s) {
        return s;
    }
    public static boolean i() {
        return false;
    }
    // the core's time in seconds (the twin aa/d asks JCore's event 19), else the local clock
    public static long i(android.content.Context context) {
        Object result = cn.jiguang.api.JCoreManager.onEvent(context, null, 19, null, null);
        return result instanceof Long ? (Long) result : System.currentTimeMillis() / 1000;
    }
    // the stored report time (ab/a.a())
    public static long f(android.content.Context context) {
        return cn.jiguang.ab.b.a(context, cn.jiguang.ab.a.a());
    }
}
