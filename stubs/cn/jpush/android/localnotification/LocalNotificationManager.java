/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.localnotification;

public class LocalNotificationManager {
    public static java.lang.Object addNotification(android.content.Context p0, cn.jpush.android.data.JPushLocalNotification p1) {
        return null;
    }
    public static java.lang.Object clearAll(android.content.Context p0) {
        return null;
    }
    public static cn.jpush.android.localnotification.LocalNotificationManager getInstance(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object removeById(android.content.Context p0, long p1) {
        return null;
    }
    public static java.lang.Object reschedule(android.content.Context p0) {
        return null;
    }
}
