/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bg;

public class a {
    public a() {
    }
    public a(org.json.JSONObject p0) {
    }
    public <R> R a() {
        return null;
    }
    public static <R> R c() {
        return null;
    }
}
