/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control;

public class AppConfig {
    public static int checkAppKey(android.content.Context p0) {
        return 0;
    }
    public static int checkPackages(android.content.Context p0) {
        return 0;
    }
    public static java.lang.String getAppKey(android.content.Context p0) {
        return null;
    }
    public static android.util.Pair getVersionInfo(android.content.Context p0) {
        return null;
    }
    public static java.lang.String loadAppKey(android.content.Context p0) {
        return null;
    }
    public static java.lang.String loadChannel(android.content.Context p0) {
        return null;
    }
}
