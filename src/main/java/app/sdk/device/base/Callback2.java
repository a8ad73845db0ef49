package app.sdk.device.base;

import app.channel.migration.AppInfoImpl;

/**
 * Whether the app facts are in place.
 */
public class Callback2 {
    public static boolean isActive() {
        return AppInfoImpl.getInstance().isInitialized();
    }
}
