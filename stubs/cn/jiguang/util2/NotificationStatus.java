/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class NotificationStatus {
    public static int getNotificationStatus(android.content.Context p0) {
        return (int) 0;
    }
}
