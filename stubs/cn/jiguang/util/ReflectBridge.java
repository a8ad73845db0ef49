/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util;

public class ReflectBridge {
    public static boolean getBooleanField() {
        return false;
    }
    /** The host list the bridge hands in place of the built-in one; none is handed in this stand-in. */
    public static java.util.LinkedList<String> getCachedList() {
        return null;
    }
    public static long getLongValue(android.content.Context p0) {
        return (long) 0;
    }
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context p0, int p1) {
        return null;
    }
    public static java.lang.Object invokeBridge(android.content.Context p0, java.lang.String p1, int p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object[] p5) {
        return null;
    }
}
