package app.core.common.feature.material.ui.spiral;

import java.io.File;

import app.download2.DownloadListener;
import app.downloader.DownloadTask2;

/**
 * Follows the download of one spiral item (SpiralResources.download hands it the item): a finished file comes to
 * onFinish, a failed download to onCancel; an unpacked resource (index, left and right files) to onSuccess.
 */
public abstract class SpiralDownloadListener implements DownloadListener {
    public SpiralItem item;
    public long startTime;
    public String label;

    public final SpiralItem getItem() {
        return item;
    }

    public final void setItem(SpiralItem item) {
        this.item = item;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void onStart(DownloadTask2.DownloadResult result) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(DownloadTask2.DownloadResult result) {
        onFinish(result);
    }

    @Override
    public void onFailure(DownloadTask2.DownloadResult result) {
        onCancel(result);
    }

    public void onFinish(DownloadTask2.DownloadResult result) {
    }

    public void onCancel(DownloadTask2.DownloadResult result) {
    }

    public void onSuccess(File indexFile, File leftFile, File rightFile) {
    }

    public void onError() {
    }
}
