package app.web;

import android.content.Context;

import app.camera.core.common.web.LinkRouter;

/**
 * Checks and opens the links in the app's content.
 */
public class StringEncoder {
    public static final StringEncoder instance = new StringEncoder();

    public boolean isValid(String url) {
        return LinkRouter.Companion.isValid(url);
    }

    public void openUrl(String url, Context context) {
        LinkRouter.Companion.open(url, context);
    }

    public static class Companion {
        // Default-argument bridge: the trailing optional arguments are left out.
        public static void openUrl$default(StringEncoder encoder, String url, Context context, Object extra, int mask, Object marker) {
            encoder.openUrl(url, context);
        }
    }
}
