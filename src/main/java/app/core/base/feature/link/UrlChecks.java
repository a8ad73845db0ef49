package app.core.base.feature.link;

import android.net.Uri;

import app.ads.util.StringKeys;

/** Deep links into the app: whether a uri names the template detail page. */
public final class UrlChecks {
    public static final UrlChecks instance = new UrlChecks();

    public boolean isDetailUri(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        return StringKeys.decode("").equals(uri.getHost() + uri.getPath());
    }
}
