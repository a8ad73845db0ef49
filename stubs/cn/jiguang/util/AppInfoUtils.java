/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util;

public class AppInfoUtils {
    public static java.lang.String getAppKey(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getChannel(android.content.Context p0) {
        return null;
    }
}
