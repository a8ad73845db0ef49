/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class SwitchManager {
    public static boolean getReportEnabled() {
        return false;
    }
    public static boolean getSdkEnabled() {
        return false;
    }
    public static boolean readFlagD(android.content.Context p0) {
        return false;
    }
    public static void reportUsage(android.content.Context p0) {
        
    }
    public static void setStates(boolean p0, boolean p1) {
        
    }
    public static void storeFlagD(android.content.Context p0, boolean p1) {
        
    }
    public static void storeFlagE(android.content.Context p0, boolean p1) {
        
    }
}
