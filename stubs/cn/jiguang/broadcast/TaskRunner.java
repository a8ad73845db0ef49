/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.broadcast;

public class TaskRunner {
    public static java.lang.Object execute(java.lang.Runnable p0) {
        return null;
    }
    public static java.lang.Object getAppKey(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getChannel(android.content.Context p0) {
        return null;
    }
    public static org.json.JSONObject getExtraInfo(android.content.Context p0) {
        return null;
    }
    public static android.os.Bundle getExtras(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getProcessName(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getRegistrationId(android.content.Context p0) {
        return null;
    }
    public static long getVersionCode(android.content.Context p0) {
        return (long) 0;
    }
    public static void sendJson(android.content.Context p0, org.json.JSONObject p1) {
        
    }
}
