package app.sdk.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.sdk.device.AppFacade;

/**
 * The app's context, ids and build mode as the device-id and reporting code needs them, and the
 * event channel of that code.
 */
public class ModeChecks {
    public static final String APP_KEY = StringKeys.decode("");

    /** Reports an event with its id and values. */
    public static void track(String name, int eventId, Bundle values) {
        AnalyticsEvents.sink(name, eventId, values);
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }

    public static String getAppId() {
        return AppFacade.getAppId();
    }

    public static String getAppKey() {
        return APP_KEY;
    }

    public static boolean isDebugBuild() {
        return AppFacade.isDebuggable();
    }

    /** True for the app's internal (test) builds. */
    public static boolean isInternal() {
        return AppFacade.isTestMode();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
