package app.sdk.device;

/**
 * Written from its callers.
 */
public class DeviceInfo {

    public static boolean isConnected(android.content.Context arg0) {
        return false;
    }

    public static void initialize(Object arg0) {
    }
}
