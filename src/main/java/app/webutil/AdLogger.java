package app.webutil;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;

public class AdLogger {

    public static AdLogger instance;

    public static synchronized AdLogger getInstance() {
        if (instance == null) {
            instance = new AdLogger();
        }
        return instance;
    }

    public void clearAll() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runClearCookies(AdLogger.this);
                runClearWebStorage(AdLogger.this);
                runClearGeolocation(AdLogger.this);
            }
        }).start();
    }

    public static void runClearCookies(AdLogger adLogger) {
        adLogger.clearCookies();
    }

    public static void runClearGeolocation(AdLogger adLogger) {
        adLogger.clearGeolocation();
    }

    public static void runClearWebStorage(AdLogger adLogger) {
        adLogger.clearWebStorage();
    }

    public final void clearCookies() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
            } else {
                CookieManager.getInstance().removeAllCookie();
            }
        } catch (Exception ignore) {
        }
    }

    public final void clearGeolocation() {
        try {
            GeolocationPermissions.getInstance().clearAll();
        } catch (Exception ignore) {
        }
    }

    public final void clearWebStorage() {
        try {
            android.webkit.WebIconDatabase.getInstance().removeAllIcons();
        } catch (Exception ignore) {
        }
        try {
            android.webkit.WebStorage.getInstance().deleteAllData();
        } catch (Exception ignore) {
        }
    }
}
