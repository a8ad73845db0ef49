/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.data;

public class JPushLocalNotification implements java.io.Serializable {
    public long getBroadcastTime() {
        return (long) 0;
    }
    public long getNotificationId() {
        return (long) 0;
    }
    public java.lang.String toJSON() {
        return null;
    }
}
