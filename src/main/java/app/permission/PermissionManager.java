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
