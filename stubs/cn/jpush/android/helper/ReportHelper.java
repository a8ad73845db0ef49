/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class ReportHelper {
    public static void report(android.content.Context p0, java.lang.String p1, long p2, int p3) {
        
    }
    public static void report(java.lang.String p0, long p1, android.content.Context p2) {
        
    }
    public static void reportAction(java.lang.String p0, long p1, android.content.Context p2) {
        
    }
    public static void reportEvent(java.lang.String p0, long p1, android.content.Context p2) {
        
    }
    public static void reportMessageAction(java.lang.String p0, java.lang.String p1, int p2, long p3, android.content.Context p4) {
        
    }
    public static void reportNotifyDisappear(java.lang.String p0, long p1, android.content.Context p2) {
        
    }
    public static void reportSwitch(android.content.Context p0, boolean p1) {
        
    }
    public static void reportThirdDisappear(java.lang.String p0, java.lang.String p1, byte p2, long p3, android.content.Context p4) {
        
    }
    public static void reportWithData(java.lang.String p0, long p1, java.lang.Object p2, android.content.Context p3) {
        
    }
    public static void reportWithExtra(java.lang.String p0, long p1, java.lang.String p2, android.content.Context p3) {
        
    }
}
