package com.ss.android.downloadlib.addownload.cleanup;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.util.StringKeys;

public class DownloadCacheManager {

    public long lastCleanTime = 0L;
    public static volatile DownloadCacheManager instance;
    public ConcurrentHashMap<String, CleanCallback> pendingRecords = new ConcurrentHashMap<>();
    public HashMap<String, Integer> downloadIds = new HashMap<>();
    public List<String> trackedIds = new CopyOnWriteArrayList<>();

    public static DownloadCacheManager getInstance() {
        if (instance == null) {
            synchronized (DownloadCacheManager.class) {
                if (instance == null) {
                    instance = new DownloadCacheManager();
                }
            }
        }
        return instance;
    }

    public long getLastCleanTime() {
        return lastCleanTime;
    }

    public void markCleanTime() {
        lastCleanTime = System.currentTimeMillis();
    }

    public int getIdFor(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        if (downloadIds == null) {
            downloadIds = new HashMap<>();
        }
        return downloadIds.containsKey(key) ? downloadIds.get(key) : 0;
    }

    public void putRecord(String key, CleanCallback record) {
        if (!TextUtils.isEmpty(key)) {
            pendingRecords.put(key, record);
        }
    }

    public void removeRecord(String key) {
        if (!TextUtils.isEmpty(key)) {
            pendingRecords.remove(key);
        }
    }

    @WorkerThread
    public static void deleteFilesFor(AdDownloadModel2 model) {
        if (model == null || model.getId() <= 0L) {
            return;
        }
        Downloader manager = Downloader.getInstance(DownloadGlobals.getContext());
        DownloadInfo info = manager.getDownloadInfo(model.getDownloadId());
        if (info == null) {
            return;
        }
        deleteDownloadFile(info);
    }

    /**
     * Deletes the saved file of a download when its settings enable it.
     */
    @WorkerThread
    public static void deleteDownloadFile(DownloadInfo info) {
        if (info == null) {
            return;
        }
        int flag = DownloadSetting.obtain(info.getId()).optInt(StringKeys.decode(""), 0);
        if (flag == 0) {
            return;
        }
        try {
            String absolutePath = info.getSavePath() + File.separator + info.getName();
            if (TextUtils.isEmpty(absolutePath)) {
                return;
            }

            File file = new File(absolutePath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
