package app.permission;

import android.content.Context;

import app.ads.util.StringKeys;
import app.analytics.events.ShareApi;

public class PermissionManager {

    public static PermissionRequest2 instance;

    public static PermissionRequest2 getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionRequest2();
                }
            }
        }
        return instance;
    }

    public synchronized static PermissionRequest2 getInstance() {
        if (instance == null) {
            instance = new PermissionRequest2();
        }
        return instance;
    }

    public static class PermissionRequest2 {
        public ShareApi config;

        public void check() throws Exception {
            checkInitialized();
        }

        public PermissionRequest2 setConfig(ShareApi config) {
            this.config = config;
            return this;
        }

        /** Records a permission-screen event with its source. */
        public void record(String event, String source) {
            app.analytics.events.AnalyticsEvents.sink(event, source);
        }

        /** Remembers when the source last asked (now). */
        public void saveLong(String key, String source) {
            android.content.Context context = app.sdk.device.AppFacade.getContext();
            if (context != null) {
                context.getSharedPreferences("permission_requests", android.content.Context.MODE_PRIVATE)
                        .edit().putLong(key + "|" + source, System.currentTimeMillis()).apply();
            }
        }
    }

    public static void checkInitialized() throws Exception {
        PermissionRequest2 current = instance;
        if (current == null || current.config == null) {
            throw new Exception(StringKeys.get(""));
        }
    }

    public static ShareApi getConfig() {
        return getInstance().config;
    }
}
