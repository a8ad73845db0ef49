/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.deviceinfo;

public class DeviceInfoCache {
    public static org.json.JSONObject loadInfo(android.content.Context p0) {
        return null;
    }
}
