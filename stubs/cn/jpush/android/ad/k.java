/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class k {
    public static <R> R a(android.webkit.WebView p0, java.lang.String p1, java.lang.Class[] p2, java.lang.Object[] p3) {
        return null;
    }
}
