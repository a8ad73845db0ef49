package app.update.activity;

import android.content.Context;

import app.update.ui.PreloadTask;
import config.flags.FeatureFlags;

/**
 * Preloads updates only when the configuration allows it.
 */
public class DefaultPreloadTask implements PreloadTask {
    public final Context context;

    public DefaultPreloadTask(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldPreload(Context context, String packageName) {
        return FeatureFlags.getBoolean("update_preload", false);
    }
}
