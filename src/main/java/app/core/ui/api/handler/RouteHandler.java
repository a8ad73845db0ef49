package app.core.ui.api.handler;

import android.content.Context;
import android.net.Uri;

/** Handles the app's own links: whether one is known, opening it, and the link of a page path. */
public interface RouteHandler {
    boolean canHandle(String link);

    boolean launch(Context context, String link, int requestCode, String returnPath, boolean homeFirst);

    Uri toUri(String path);
}
