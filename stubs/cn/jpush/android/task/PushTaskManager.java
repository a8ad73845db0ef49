/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.task;

public class PushTaskManager {
    public static java.lang.Object addTask(cn.jpush.android.task.CacheEntry p0) {
        return null;
    }
    public static java.lang.Object cancelByCode(int p0) {
        return null;
    }
    public static java.lang.Object cancelById(long p0) {
        return null;
    }
    public static cn.jpush.android.task.PushTaskManager getInstance(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object handleJsonCommand(org.json.JSONObject p0) {
        return null;
    }
    public static java.lang.Object handleJsonResponse(java.lang.Object p0, int p1, cn.jpush.android.geocache.JsonResponse p2) {
        return null;
    }
    public static java.lang.Object handleStatusResponse(cn.jpush.android.geocache.StatusResponse p0) {
        return null;
    }
    public static java.lang.Object handleText(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object onConnected() {
        return null;
    }
    public static java.lang.Object onDisconnected() {
        return null;
    }
    public static java.lang.Object reportTimeout(long p0, java.lang.Object p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object start() {
        return null;
    }
    public static java.lang.Object stop() {
        return null;
    }
}
