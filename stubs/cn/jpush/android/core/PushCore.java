/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.core;

public class PushCore {
    public static boolean appContext;
    public static int appKey;
    public static java.lang.String packageName;
    public static boolean ready;
    public static int token;
    public static java.lang.String getReceiverName(java.lang.Object p0) {
        return null;
    }
    public static long nextSequence() {
        return (long) 0;
    }
    public static void sendReport(android.content.Context p0, java.lang.String p1, long p2, org.json.JSONObject p3) {
        
    }
}
