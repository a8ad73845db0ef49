/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.z;

public class c_2 {
    public static org.json.JSONObject a(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static org.json.JSONObject a(java.io.File p0, java.lang.String p1) {
        return null;
    }
    public static <R> R c(java.io.File p0) {
        return null;
    }
}
