package app.common.device;

/**
 * Written from its callers.
 */
public class DeviceIdHelper {

    public static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    public String getDeviceId() {
        return null;
    }
}
