package app.cache.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.update.ui.AppUpdater;

public class CacheClearer {
    public static void clear(Context context, String path) {
        AppUpdater.checkUpdate(context);
    }

    public static void clearAll(Context context, String type) {
        AppUpdater.checkUpdate(context);
    }

    /** Opens a store link (a banner's "gp" link) with the app that handles it. */
    public static void open(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no app handles this link
        }
    }
}
