/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class AppInfo {
    public static java.lang.Object getAppLabel(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getVersionName(android.content.Context p0) {
        return null;
    }
    public static java.lang.String readStaticValue() {
        return null;
    }
}
