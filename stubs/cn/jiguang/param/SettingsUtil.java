/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.param;

public class SettingsUtil {
    public static <R> R get(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
}
