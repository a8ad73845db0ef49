package openid.cache;

/**
 * Declares lookups for the Android ID and subscriber ID, and for whether the app runs in the
 * background.
 */
public interface DeviceInfo {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
