/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.m;

public class a {
    public static int c;
    public static boolean a() {
        return false;
    }
}
