/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ac;

public class a {
    public static cn.jpush.android.ac.a a() {
        return null;
    }
    public static cn.jpush.android.ac.a a(android.content.Context p0, byte p1, java.lang.String p2, boolean p3) {
        return null;
    }
}
