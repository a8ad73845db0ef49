package app.transfer.base;

import app.api.DownloadResponse;

/** Told of the downloads of {@link DownloadManagerWrapper}. */
public interface DownloadListener {
    void onProgress(DownloadResponse downResponse);

    void onRemoved(long id);

    void onStatusChanged(DownloadResponse downResponse);

    void onWait(DownloadResponse downResponse);

    void onFailed(DownloadResponse downResponse);

    void onPaused(DownloadResponse downResponse);

    void onSuccess(DownloadResponse downResponse);

    void onCreate(long id);

    void onStart(long id);
}
