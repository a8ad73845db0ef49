package app.download2;

import app.downloader.DownloadTask2;

/** Follows one download: started, progress in percent, done or failed. */
public interface DownloadListener {
    void onStart(DownloadTask2.DownloadResult result);

    void onProgress(int progress);

    void onSuccess(DownloadTask2.DownloadResult result);

    void onFailure(DownloadTask2.DownloadResult result);
}
