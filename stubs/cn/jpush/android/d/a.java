/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.d;

public class a {
    public a() {
    }
    public a(java.lang.Object p0) {
    }
    public static <R> R a() {
        return null;
    }
    public static <R> R a(org.json.JSONObject p0) {
        return null;
    }
}
