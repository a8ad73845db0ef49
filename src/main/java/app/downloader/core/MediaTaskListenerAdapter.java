package app.downloader.core;

/**
 * The callbacks of a download task, all on the main thread; override the ones you need. The two
 * ints are the bytes received so far and the total bytes.
 */
public abstract class MediaTaskListenerAdapter {
    public void onPending(DownloadResult result, int soFarBytes, int totalBytes) {
    }

    public void onStarted(DownloadResult result) {
    }

    public void onProgressChanged(DownloadResult result, int soFarBytes, int totalBytes) {
    }

    public void onCompleted(DownloadResult result) {
    }

    public void onPaused(DownloadResult result, int soFarBytes, int totalBytes) {
    }

    public void onError(DownloadResult result, Throwable error) {
    }

    /** The same file is already being downloaded by another task. */
    public void onWarn(DownloadResult result) {
    }
}
