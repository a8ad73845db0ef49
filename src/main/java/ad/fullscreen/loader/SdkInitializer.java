package ad.fullscreen.loader;

import android.util.Log;

/**
 * The outcome of the ad SDK's start: whether it started, and the error when it did not.
 */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    public static final String TAG = "AdSdk";

    public volatile Boolean started;
    public volatile int errorCode;
    public volatile String errorMessage;

    public void notifySuccess() {
        started = Boolean.TRUE;
    }

    public void fail(int code, String message) {
        started = Boolean.FALSE;
        errorCode = code;
        errorMessage = message;
        Log.w(TAG, "start failed: " + code + " " + message);
    }

    public boolean isStarted() {
        return Boolean.TRUE.equals(started);
    }
}
