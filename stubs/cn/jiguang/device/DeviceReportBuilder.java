/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.device;

public class DeviceReportBuilder {
    public static java.lang.Object report(android.content.Context p0) {
        return null;
    }
    public static cn.jiguang.device.DeviceReportBuilder withDeviceId(java.lang.String p0) {
        return null;
    }
}
