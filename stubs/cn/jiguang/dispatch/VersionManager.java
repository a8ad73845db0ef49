/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class VersionManager {
    public static cn.jiguang.dispatch.VersionManager getInstance() {
        return null;
    }
    public static java.lang.Object update(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
