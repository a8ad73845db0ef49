/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.x;

public class d {
    public static boolean a(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return false;
    }
}
