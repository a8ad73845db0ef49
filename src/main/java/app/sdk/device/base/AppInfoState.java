package app.sdk.device.base;

import app.channel.migration.AppInfoImpl;

/**
 * Whether the app facts are in place.
 */
public class AppInfoState {
    public static boolean isActive() {
        return AppInfoImpl.getInstance().isInitialized();
    }
}
