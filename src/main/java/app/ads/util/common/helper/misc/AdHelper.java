package app.ads.util.common.helper.misc;

import android.app.Activity;
import android.webkit.WebView;

public final class AdHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Drops the web view cache before a web page is opened. */
        public final void clearCache(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            WebView webView = new WebView(activity);
            webView.clearCache(true);
            webView.destroy();
        }
    }
}
