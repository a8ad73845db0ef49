/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.x;

public class a {
    public static cn.jpush.android.x.a a(android.content.Context p0) {
        return null;
    }
}
