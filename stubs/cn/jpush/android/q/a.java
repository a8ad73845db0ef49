/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.q;

public class a {
    public static cn.jpush.android.q.a a() {
        return null;
    }
    public static cn.jpush.android.q.a a(android.content.Context p0, android.os.Bundle p1, java.lang.String p2) {
        return null;
    }
    public static cn.jpush.android.q.a a(android.content.Context p0, boolean p1) {
        return null;
    }
    public static cn.jpush.android.q.a a(int p0) {
        return null;
    }
    public static <R> R b(android.content.Context p0, java.lang.Object p1, int p2) {
        return null;
    }
}
