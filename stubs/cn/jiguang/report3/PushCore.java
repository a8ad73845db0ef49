/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report3;

public class PushCore {
    public static java.lang.Object applyConfig(android.content.Context p0, org.json.JSONObject p1) {
        return null;
    }
    public static cn.jiguang.report3.PushCore getDirConfig(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getDirName(java.util.Set p0) {
        return null;
    }
    public static cn.jiguang.report3.PushCore getInstance() {
        return null;
    }
    public static cn.jiguang.report3.PushCore getUrlConfig(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getUrls(java.util.Set p0) {
        return null;
    }
}
