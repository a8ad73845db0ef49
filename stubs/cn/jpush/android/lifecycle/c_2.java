/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.lifecycle;

public class c_2 {
    public <R> R a() {
        return null;
    }
    public android.app.Activity a(cn.jpush.android.lifecycle.c_2.a p0, long p1, long p2) {
        return null;
    }
    public static class a {
    }
}
