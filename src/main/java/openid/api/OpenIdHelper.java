package openid.api;

import android.content.Context;

import openid.ipc.MenuItem;
import openid.ipc.EventTracker;

public class OpenIdHelper {

    public static boolean isEnabled() {
        // Calling before init throws instead of returning a default.
        if (!MenuItem.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        } else {
            return MenuItem.enabled;
        }
    }

    public static String getOuid(Context context) {
        if (!MenuItem.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        } else {
            return EventTracker.CacheOps.provider.read(context.getApplicationContext(), "OUID");
        }
    }

    public static String getOaid(Context context) {
        if (!MenuItem.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        } else {
            return EventTracker.CacheOps.provider.read(context.getApplicationContext(), "OAID");
        }
    }

    public static void init(Context context) {
        // enabled is written before initialized. Repeated init calls run load again.
        MenuItem.enabled = EventTracker.CacheOps.provider.load(context.getApplicationContext());
        MenuItem.initialized = true;
    }
}
