package app.camera.core.common.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import snow.WebViewActivity;

/**
 * Opens links from the app's content: web pages in the app's web screen, other links with the
 * app that handles them.
 */
public class LinkRouter {
    public static final LinkRouter Companion = new LinkRouter();

    public boolean isValid(String uri) {
        if (uri == null || uri.trim().isEmpty()) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        return parsed.getScheme() != null;
    }

    public void open(String uri, Context context) {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            WebViewActivity.Companion.start(context, uri);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, parsed);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no app handles this link
        }
    }

    public static class Flags {
        // Default-argument bridge: the trailing optional arguments are left out.
        public static void openUrl(LinkRouter router, String uri, Context context, Object extra, int mask, Object marker) {
            router.open(uri, context);
        }
    }
}
