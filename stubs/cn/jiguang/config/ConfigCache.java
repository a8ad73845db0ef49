/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.config;

public class ConfigCache {
    public static org.json.JSONObject getCache(android.content.Context p0) {
        return null;
    }
    public static cn.jiguang.config.ConfigCache getInstance() {
        return null;
    }
    public static org.json.JSONObject queryRemote(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object remove(android.content.Context p0, android.os.Bundle p1) {
        return null;
    }
    public static java.lang.Object reset(android.content.Context p0, android.os.Bundle p1) {
        return null;
    }
    public static java.lang.Object save(android.content.Context p0, android.os.Bundle p1) {
        return null;
    }
}
