/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch2;

public class ConnectionManager {
    public static java.lang.Object backoff() {
        return null;
    }
    public static long getAlarmDelay() {
        return (long) 0;
    }
    public static cn.jiguang.dispatch2.ConnectionManager getConnection() {
        return null;
    }
    public static cn.jiguang.dispatch2.ConnectionManager getInstance() {
        return null;
    }
    public static int getNextInterval() {
        return (int) 0;
    }
    public static int getRetryInterval() {
        return (int) 0;
    }
    public static cn.jiguang.dispatch2.ConnectionManager getSender() {
        return null;
    }
    public static boolean isStarted() {
        return false;
    }
    public static java.lang.Object postAction(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
    public static java.lang.Object postAction(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object postAction(java.lang.Object p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
    public static java.lang.Object resetBackoff() {
        return null;
    }
    public static java.lang.Object send(byte[] p0) {
        return null;
    }
}
