/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ab;

public class c_2 {
    public static cn.jpush.android.ab.c_2.a a() {
        return null;
    }
    public static cn.jpush.android.ab.c_2.a a(android.content.Context p0, long p1, int p2) {
        return null;
    }
    public static class a {
        public boolean b;
        public static cn.jpush.android.ab.c_2.a a(android.content.Context p0, long p1, int p2) {
            return null;
        }
    }
}
