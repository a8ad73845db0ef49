package app.ui.lazy;

import app.ads.util.StringKeys;
import app.cache.pages.AppHolder;

public final class UploadAnalytics {

    static {
        StringKeys.get("");
    }

    public static final void track(String action, String observable, int value, String extras) {
        if (action.length() == 0) {
            return;
        }
        AppHolder.get().trackEvent(StringKeys.get(""), observable, action, value, extras);
    }
}
