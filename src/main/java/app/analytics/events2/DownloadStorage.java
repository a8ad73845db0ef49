package app.analytics.events2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.download.cache.DownloadManager;
import app.download.cache.DownloadReporter;
import core.updater.UpdateCore;

/**
 * Hands a checked download to the app's download manager: the file goes to the destination's name in the
 * manager's folder and the callback hears its progress. Answers the file's path, or null when there is no
 * manager or no destination.
 */
public final class DownloadStorage {
    private DownloadStorage() {
    }

    public static String insert(Context context, String url, String destinationUri, String title, String description,
            String mimeType, String cookies, long contentLength, DownloadReporter callback) {
        DownloadManager manager = UpdateCore.get().getDownloadManager();
        String path = destinationUri == null ? null : Uri.parse(destinationUri).getPath();
        if (manager == null || path == null) {
            return null;
        }
        File target = new File(path);
        if (callback != null) {
            manager.addReporter(callback);
        }
        String name = target.getName();
        manager.enqueue(context, url, name, title != null ? title : name, true, false);
        return new File(manager.getNeptuneDownloadDir(context), name).getAbsolutePath();
    }
}
