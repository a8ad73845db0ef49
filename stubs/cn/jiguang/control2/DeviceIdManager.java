/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class DeviceIdManager {
    public static int idSource;
    public static java.lang.String getDeviceId(android.content.Context p0) {
        return null;
    }
}
