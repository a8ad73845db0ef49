package app.webutil;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;

public class WebDataCleaner {

    public static WebDataCleaner instance;

    public static synchronized WebDataCleaner getInstance() {
        if (instance == null) {
            instance = new WebDataCleaner();
        }
        return instance;
    }

    public void clearAll() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runClearCookies(WebDataCleaner.this);
                runClearWebStorage(WebDataCleaner.this);
                runClearGeolocation(WebDataCleaner.this);
            }
        }).start();
    }

    public static void runClearCookies(WebDataCleaner cleaner) {
        cleaner.clearCookies();
    }

    public static void runClearGeolocation(WebDataCleaner cleaner) {
        cleaner.clearGeolocation();
    }

    public static void runClearWebStorage(WebDataCleaner cleaner) {
        cleaner.clearWebStorage();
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
