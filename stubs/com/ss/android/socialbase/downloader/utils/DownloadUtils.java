package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.Closeable;
import java.io.File;

/** Stand-in for com.ss.android.socialbase.downloader.utils.DownloadUtils (written from its callers in this tree). */
public class DownloadUtils {
    public static void safeClose(Closeable... closeables) {
        for (Closeable c : closeables) {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static String getDownloadPath() {
        Context context = DownloadComponentManager.getAppContext();
        File dir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null && context != null) {
            dir = new File(context.getFilesDir(), "downloads");
        }
        return dir == null ? null : dir.getAbsolutePath();
    }

    public static long getAvailableSpaceBytes(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (Exception e) {
            return -1L;
        }
    }

    public static boolean isFileDownloaded(DownloadInfo info) {
        return info != null && info.getStatus() == -3 && new File(info.getTargetFilePath()).exists();
    }

    public static boolean isDownloadSuccessAndFileNotExist(int status, String savePath, String name) {
        return status == -3 && !new File(savePath, name).exists();
    }

    public static boolean isInsufficientSpaceError(BaseException e) {
        return e != null && (e.getErrorCode() == 1006 || e.getErrorCode() == 1040);
    }

    public static boolean isNetworkError(BaseException e) {
        return e != null && (e.getErrorCode() == 1000 || e.getErrorCode() == 1049 || e.getErrorCode() == 1055);
    }

    public static boolean isWaitWifiAndInNet(BaseException e, DownloadInfo info) {
        return e != null && e.getErrorCode() == 1013 && info != null && info.isOnlyWifi();
    }

    public static boolean isMd5Valid(int md5Status) {
        return md5Status == 0 || md5Status == 5;
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isProcessNameSame(String processName) {
        Context context = DownloadComponentManager.getAppContext();
        return context != null && context.getPackageName().equals(processName);
    }

    public static void clearAntiHijackDir(DownloadInfo info) {
    }

    public static String getString(Object value, String defaultValue) {
        return value instanceof String ? (String) value : defaultValue;
    }

    public static int getInt(Object value, int defaultValue) {
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
