package app.analytics.events2;

import android.content.Context;

import app.download.cache.DownloadManager;
import core.updater.UpdateCore;

/** The folder downloads are saved in: the app's download manager's folder (the cache when there is none). */
public final class DownloadDirectory {
    private DownloadDirectory() {
    }

    public static String getPath(Context context) {
        DownloadManager manager = UpdateCore.get().getDownloadManager();
        if (manager != null) {
            return manager.getNeptuneDownloadDir(context);
        }
        return context.getCacheDir().getAbsolutePath();
    }
}
