/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bf;

public class d {
    public static <R> R a(android.content.Context p0, int p1, org.json.JSONObject p2) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, org.json.JSONObject p2) {
        return null;
    }
    public static void a(android.content.Context p0, long p1, java.lang.Object p2, boolean p3) {
        
    }
    public static void a(android.content.Context p0, long p1, java.lang.String p2, boolean p3) {
        
    }
    public static <R> R a(android.content.Context p0, org.json.JSONObject p1) {
        return null;
    }
    public static <R> R b(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R b(android.content.Context p0, org.json.JSONObject p1) {
        return null;
    }
}
