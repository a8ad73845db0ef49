package app.helper.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens links whose scheme belongs to an app (not a web page) in the app that handles them. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** Whether the url has a scheme other than the ones a web view loads itself. */
    public static boolean isSpecialUrl(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) return false;
        scheme = scheme.toLowerCase(java.util.Locale.ROOT);
        return !(scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("javascript") || scheme.equals("file") || scheme.equals("data"));
    }

    /**
     * Starts the activity that handles url; from an activity the given enter/exit animations are used.
     * Returns false when no activity handles it.
     */
    public static boolean tryOpen(Context context, String url, boolean newTask, int enterAnim, int exitAnim) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            return false;
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
        return true;
    }
}
