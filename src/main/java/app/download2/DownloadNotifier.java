package app.download2;

import android.util.Log;

import app.downloader.DownloadTask2.DownloadResult;

/** Notes that a download started (for the one who asked, e.g. a download callback). */
public final class DownloadNotifier {

    public static final String TAG = "Download";

    private DownloadNotifier() {
    }

    public static void show(Object owner, DownloadResult result) {
        Log.i(TAG, "start " + (result != null ? result.getUrl() : null));
    }
}
