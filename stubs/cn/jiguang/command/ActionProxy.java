/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.command;

public class ActionProxy {
    public static java.lang.Object invoke(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object invokeWithBundle(android.content.Context p0, java.lang.String p1, android.os.Bundle p2, java.lang.Object p3) {
        return null;
    }
    public static java.lang.Object invokeWithBundle(android.content.Context p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
        return null;
    }
    public static java.lang.Object invokeWithBundle(java.lang.Object p0, java.lang.String p1, android.os.Bundle p2, java.lang.Object p3) {
        return null;
    }
}
