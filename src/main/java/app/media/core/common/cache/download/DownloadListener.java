package app.media.core.common.cache.download;

import app.downloader.core.DownloadResult;

public interface DownloadListener {
    void onProgress(int progress);

    void onSuccess(DownloadResult result);

    void onStart(DownloadResult result);

    void onFailure(DownloadResult result);
}
