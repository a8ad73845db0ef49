/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.internal;

public class JCoreInternalHelper {
    public static cn.jiguang.internal.JCoreInternalHelper getInstance() {
        return null;
    }
    public static java.lang.Object onEvent(android.content.Context p0, java.lang.String p1, int p2, boolean p3, java.lang.String p4, android.os.Bundle p5) {
        return null;
    }
    public static java.lang.Object onEvent(android.content.Context p0, java.lang.String p1, int p2, boolean p3, java.lang.String p4, java.lang.Object p5, int p6) {
        return null;
    }
}
