package app.cache.image;

import android.content.Context;

import app.update.ui.AppUpdater;

public class CacheClearer {
    public static void clear(Context context, String path) {
        AppUpdater.checkForUpdate(context);
    }

    public static void clearAll(Context context, String type) {
        AppUpdater.checkForUpdate(context);
    }
}
