/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class InAppHelper {
    public static void dispatchIntent(boolean p0, android.content.Context p1, android.content.Intent p2) {
        
    }
    public static cn.jpush.android.helper.InAppHelper getInstance() {
        return null;
    }
    public static void handleCustomMessage(android.content.Context p0, cn.jpush.android.api.CustomMessage p1) {
        
    }
    public static void handleMultiAction(android.content.Context p0, android.content.Intent p1) {
        
    }
    public static java.lang.Object handleReceiver(android.content.Context p0, cn.jpush.android.service.JPushMessageReceiver p1, android.content.Intent p2) {
        return null;
    }
    public static void reportMessageEvent(android.content.Context p0, cn.jpush.android.api.NotificationMessage p1, java.lang.String p2) {
        
    }
}
