/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.version;

public class BuildInfo {
    public static int versionCode;
    public static java.lang.String versionName;
    public static boolean isDebugBuild() {
        return false;
    }
}
