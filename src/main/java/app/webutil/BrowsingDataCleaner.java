package app.webutil;

import android.webkit.CookieManager;

/** Clears what the app's web pages kept: their cookies. */
public final class BrowsingDataCleaner {
    private static final BrowsingDataCleaner INSTANCE = new BrowsingDataCleaner();

    public static BrowsingDataCleaner getInstance() {
        return INSTANCE;
    }

    public void clear() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
