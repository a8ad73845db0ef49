/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class g {
    public static cn.jpush.android.ad.g a() {
        return null;
    }
    public static cn.jpush.android.ad.g a(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
}
