package app.media.core.common.cache.download;

import android.content.Context;

import java.io.File;

import app.downloader.core.DownloadResult;
import app.downloader.core.MediaTaskFactory;
import app.downloader.core.MediaTaskListenerAdapter;
import app.ads.util.StringKeys;
import app.cache.upload.StoragePaths;

public final class MaterialDownloader {

    static {
        StringKeys.decode("");
    }

    public final Context context;

    public MaterialDownloader(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final int download(String url, String fileName, int fileType, final DownloadListener listener) {

        String dirPath = StoragePaths.getTypeDir(getContext(), fileType);
        String fileNamed = StoragePaths.appendSuffix(fileName, fileType);

        DownloadResult result = MediaTaskFactory.getInstance()
                .create(url);
        result.setPath(dirPath + File.separator + fileNamed);
        result.setListener(new MediaTaskListenerAdapter() {
            @Override
            public void onStarted(DownloadResult result) {
                System.currentTimeMillis();
                listener.onStart(result);
            }

            @Override
            public void onCompleted(DownloadResult result) {
                if (result == null) {
                    listener.onFailure(result);
                }
                if (result.getFilename() == null)
                    listener.onFailure(result);
                else listener.onSuccess(result);
            }

            @Override
            public void onWarn(DownloadResult result) {
                listener.onFailure(result);
            }

            @Override
            public void onPending(DownloadResult result, int plusBytes, int current) {
            }

            @Override
            public void onPaused(DownloadResult result, int plusBytes, int current) {
                listener.onFailure(result);
            }

            @Override
            public void onProgressChanged(DownloadResult result, int plusBytes, int current) {
                if (current == 0) return;
                if (current != 0) {
                    int progress = (int) (plusBytes * 100L / current);
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onError(DownloadResult result, Throwable error) {
                listener.onFailure(result);
            }
        });
        return result.start();
    }
}
