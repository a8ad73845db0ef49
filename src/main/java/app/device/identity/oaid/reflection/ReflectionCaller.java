package app.device.identity.oaid.reflection;

import android.util.Log;

/** Logs the outcome of an OAID source's calls ("getOAID", "isSupported", true/false). */
public final class ReflectionCaller {

    static final String TAG = "oaid";

    private ReflectionCaller() {
    }

    public static void logCall(String method, String step, boolean result) {
        Log.d(TAG, method + " " + step + "=" + result);
    }
}
