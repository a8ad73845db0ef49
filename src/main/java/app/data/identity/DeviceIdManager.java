package app.data.identity;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.events.AnalyticsEvents;
import app.sdk.device.AppFacade;

/**
 * Keeps the device id the id server handed out, per report type, and reports checksum mismatches.
 */
public class DeviceIdManager {
    public static final String PREFS = "device_ids";
    public static volatile String loaded;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reads the stored id of the default report type. */
    public static void load() {
        Context context = AppFacade.getContext();
        if (context != null) {
            loaded = prefs(context).getString("", null);
        }
    }

    public static void saveLocal(Context context, String payload, String type) {
        prefs(context).edit().putString(type == null ? "" : type, payload).apply();
    }

    public static String getLocal(Context context, String type) {
        return prefs(context).getString(type == null ? "" : type, null);
    }

    /** Reports when the server's checksum and the client's differ. */
    public static void report(String serverChecksum, long timestamp, String clientChecksum) {
        if (serverChecksum != null && !serverChecksum.equals(clientChecksum)) {
            AnalyticsEvents.sink("device_id_checksum_mismatch", serverChecksum, clientChecksum, timestamp);
        }
    }
}
