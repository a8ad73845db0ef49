/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.helper;

public class DeviceIdentity {
    public static java.lang.String getDefaultId(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getPreferredId(android.content.Context p0) {
        return null;
    }
}
