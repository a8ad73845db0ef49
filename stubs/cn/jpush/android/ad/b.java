/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class b {
    public static <R> R b(java.lang.String p0) {
        return null;
    }
}
