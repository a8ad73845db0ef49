package app.common.base.module.frame.data.store;

import java.io.File;

import app.cache.offline.OfflineMapStore;
import app.core.main.base.sticker.editor.offline.FrameItem;
import app.downloader.DownloadTask2;

/**
 * Follows the download of one frame (OfflineMapStore.download hands it the frame): started (onResult), progress,
 * then the frame's config and resource files (onComplete) or a failure (onFailure).
 */
public abstract class DownloadListener implements app.download2.DownloadListener {
    public FrameItem frame;
    public long startTime;
    public String name;

    public final FrameItem getFrame() {
        return frame;
    }

    public final void setFrame(FrameItem frame) {
        this.frame = frame;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public void onStart(DownloadTask2.DownloadResult result) {
        onResult(result);
    }

    @Override
    public void onSuccess(DownloadTask2.DownloadResult result) {
        File resource = new File(result.getTargetFilePath());
        onComplete(OfflineMapStore.INSTANCE.configFile(frame != null ? frame.getUrl() : result.getUrl()), resource);
    }

    @Override
    public void onFailure(DownloadTask2.DownloadResult result) {
    }

    public void onResult(DownloadTask2.DownloadResult result) {
    }

    public void onComplete(File configFile, File resourceFile) {
    }

    public void onError() {
    }
}
