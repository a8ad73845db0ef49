/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.pkg;

public class PackageHelper {
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context p0, java.lang.String p1, int p2) {
        return null;
    }
    public static boolean isAllowed(android.content.Context p0) {
        return false;
    }
}
