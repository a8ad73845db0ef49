package com.ss.android.downloadlib.addownload.cleanup;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.ads.util.StringKeys;

public class FileCleaner {

    private static final long DEFAULT_RETENTION_MS = 7 * 24 * 60 * 60 * 1000L;

    private static final long MS_PER_HOUR = 60 * 60 * 1000L;

    public static void cleanStaleTempFiles() {
        List<DownloadInfo> activeList = AppDownloadConfig.getInstance()
                .getDownloadInfos(DownloadGlobals.getContext());
        if (activeList == null || activeList.size() <= 0) {
            return;
        }
        for (int idx = 0; idx < activeList.size(); idx++) {
            DownloadInfo entry = activeList.get(idx);
            File tempFile = new File(entry.getTempPath(), entry.getTempName());
            long lastModified = tempFile.lastModified();
            long maxAge = DownloadSetting.obtain(entry.getId()).optInt(StringKeys.decode(""), 0) * MS_PER_HOUR;
            if (maxAge <= 0) {
                maxAge = DEFAULT_RETENTION_MS;
            }
            if (tempFile.isFile() && tempFile.exists()
                    && System.currentTimeMillis() - lastModified >= maxAge) {
                overwriteAndDelete(tempFile);
                Downloader.getInstance(DownloadGlobals.getContext()).clearDownloadData(entry.getId());
            }
        }
    }

    public static void cleanSucceededFiles() {
        Downloader downloader = Downloader.getInstance(DownloadGlobals.getContext());
        List<DownloadInfo> succeeded = downloader.getSuccessedDownloadInfosWithMimeType(
                StringKeys.decode(""));
        if (succeeded == null || succeeded.isEmpty()) {
            return;
        }
        for (int loop = 0; loop < succeeded.size(); loop++) {
            DownloadInfo item = succeeded.get(loop);
            if (item == null) {
                continue;
            }
            String pathName = item.getSavePath() + File.separator + item.getName();
            File savedFile = new File(pathName);
            if (!savedFile.exists()) {
                continue;
            }
            long ageMs = System.currentTimeMillis() - savedFile.lastModified();
            long retentionMs = DownloadSetting.obtain(item.getId())
                    .optInt(StringKeys.decode(""), 0) * MS_PER_HOUR;
            if (retentionMs <= 0) {
                retentionMs = DEFAULT_RETENTION_MS;
            }
            boolean expired = ageMs >= retentionMs
                    || AppUtils2.isApkNotNewerThanInstalled(DownloadGlobals.getContext(), pathName);
            if (!expired) {
                continue;
            }
            overwriteAndDelete(savedFile);
        }
    }

    public static void cleanExternalCache(Context ctx) {
        if (ctx == null) {
            return;
        }
        File cacheDir = ctx.getExternalCacheDir();
        if (cacheDir == null) {
            return;
        }
        try {
            deleteRecursively(cacheDir.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the file's content, then deletes it.
     */
    public static void overwriteAndDelete(File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(StringKeys.decode("").getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
        file.delete();
    }

    public static void deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }

        String[] children = file.list();
        if (children == null) {
            return;
        }
        for (String child : children) {
            if (child == null) {
                continue;
            }
            String childPath;
            if (path.endsWith(File.separator)) {
                childPath = path + child;
            } else {
                childPath = path + File.separator + child;
            }
            File childFile = new File(childPath);
            if (childFile.isFile()) {
                childFile.delete();
            }
            if (childFile.isDirectory()) {
                deleteRecursively(childPath);
            }
        }
        file.delete();
    }
}
