package app.editor.core.feature.link;

import android.net.Uri;
import android.text.TextUtils;

/** Whether a deep link can be handled: a hierarchical uri with a scheme and a query. */
public final class Checker {

    private Checker() {
    }

    public static boolean isValid(String link) {
        if (TextUtils.isEmpty(link)) return false;
        Uri uri = Uri.parse(link);
        return uri.getScheme() != null && uri.isHierarchical() && !TextUtils.isEmpty(uri.getQuery());
    }
}
