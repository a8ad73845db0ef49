package app.ads;

import app.ads.download.ApplyUpdateTask;

/**
 * 轻量下载监听器。
 */
public final class DownloadListener implements ApplyUpdateTask {
    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed(int i, String str) {
    }
}
