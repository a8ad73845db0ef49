package com.ss.android.downloadlib.addownload;

import android.os.Handler;

import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

/**
 * Stand-in for com.ss.android.downloadlib.addownload.PreconnectController (the download SDK; written from its callers in this tree): the step before a download
 * (re)starts. No space cleaning service runs here: the step goes straight on unless the task paused it.
 */
public class PreconnectController {
    /** Space above which a shortfall is worth a clean-up pass: 100 MB. */
    public static final long PRECONNECT_LIMIT = 100L * 1024 * 1024;

    public final Handler handler;
    public DownloadRecord record;
    public volatile boolean paused;

    public PreconnectController(Handler handler) {
        this.handler = handler;
    }

    public void setCallback(DownloadRecord record) {
        this.record = record;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Goes on with the download of downloadId once its bytes are known. */
    public void prepareDownload(int downloadId, long curBytes, long totalBytes, final AdDownloadTask.ActionCallback callback) {
        paused = false;
        if (callback != null) {
            callback.onAction();
        }
    }

    public static JSONObject buildUrlJson(String key) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, 1);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static long getPreconnectLimit() {
        return PRECONNECT_LIMIT;
    }

    /** Tries to free extraNeeded bytes for the download; no cleaner runs here, so nothing is freed. */
    public static boolean preconnectDownloadInfo(DownloadInfo info, long extraNeeded) {
        return false;
    }

    public static void finishPreconnect(int downloadId) {
    }
}
