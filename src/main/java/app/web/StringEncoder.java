package app.web;

import android.content.Context;
import android.net.Uri;

import app.ads.util.StringKeys;
import app.camera.core.common.web.LinkRouter;

/**
 * Checks and opens the links in the app's content.
 */
public class StringEncoder {
    public static final StringEncoder instance = new StringEncoder();
    public static final StringEncoder INSTANCE = instance;

    /** Hidden text is not decoded here: the text is handed back as it is. */
    public String decode(String s) {
        return s;
    }

    public boolean isValid(String url) {
        return LinkRouter.Companion.isValid(url);
    }

    public void openUrl(String url, Context context) {
        LinkRouter.Companion.open(url, context);
    }

    /** Opens a deep link of a banner or page; from is where it was tapped. */
    public void openLink(String link, Context context, String from) {
        if (isValid(link)) {
            openUrl(link, context);
        }
    }

    /** The app's own link of a path (its scheme and host are hidden). */
    public Uri buildUri(String path) {
        return new Uri.Builder().scheme(StringKeys.decode("")).authority(StringKeys.decode("")).path(path).build();
    }

    /** The path that an app link names (the reverse of buildUri). */
    public String resolve(String link) {
        return Uri.parse(link).getPath();
    }

    public static class Companion {
        // Default-argument bridge: the trailing optional arguments are left out.
        public static void openUrl$default(StringEncoder encoder, String url, Context context, Object extra, int mask, Object marker) {
            encoder.openUrl(url, context);
        }
    }
}
