package app.media.core.common.cache.download;

import app.downloader.core.DownloadResult;

public interface MenuItem {
    void onProgress(int progress);

    void onSuccess(DownloadResult result);

    void onStart(DownloadResult result);

    void onFailure(DownloadResult result);
}
