/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class CacheStorage {
    public static void delete(android.content.Context p0, java.lang.String p1) {
        
    }
    public static <R> R get(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String getString(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static void put(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        
    }
    public static void putString(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        
    }
    public static org.json.JSONObject readJson(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static void remove(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void writeJson(android.content.Context p0, java.lang.String p1, org.json.JSONObject p2) {
        
    }
}
