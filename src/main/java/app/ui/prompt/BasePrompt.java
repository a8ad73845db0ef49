package app.ui.prompt;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.download.cache.DownloadManager;
import app.update.ui.UpdateManager;

/**
 * Written from its callers: the update prompt's configuration (its download manager, cache root, icon and
 * background, whether it may show); the app's own is app.download.NotificationConfig.
 */
public class BasePrompt {
    public DownloadManager getDownloadManager() {
        return null;
    }

    public String getCachedRoot() {
        return null;
    }

    public int getIcon() {
        return 0;
    }

    public boolean isSafeToShow(Context context) {
        return false;
    }

    public Drawable getBackground(Context context) {
        return null;
    }

    public UpdateManager getUpdateManager() {
        return null;
    }
}
