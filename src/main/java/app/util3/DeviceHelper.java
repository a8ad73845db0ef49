package app.util3;

/**
 * Written from its callers.
 */
public class DeviceHelper {

    public static void setChannel(String arg0) {
    }
}
