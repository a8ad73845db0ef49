/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.s;

public class a {
    public static android.app.Activity a(android.content.Context p0) {
        return null;
    }
}
