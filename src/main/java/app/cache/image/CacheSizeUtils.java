package app.cache.image;

import android.content.Context;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.storage.SharedDiskCache;
import app.cache.upload.StoragePaths;
import app.cache2.DiskCache;
import app.cache2.ImageCache;

import app.cache.image.FileUtils;

import lang.CallbackResult;
import runtime.collections.ListFactory;
import runtime.base.functions.Function0;

public final class CacheSizeUtils {

    static {
        StringKeys.decode("");
    }

    public static final String getTotalCacheSize(Context context) {
        long fileSize = 0;
        for (String path : getCachePaths(context)) {
            if (path != null) {
                fileSize += getFolderSize(new File(path));
            }
        }
        fileSize += getFolderSize(new File(getAppDataPath(context)));
        return formatSize(fileSize);
    }

    public static final void clearCacheInBackground(Context context, final boolean clearDownloadDir, final Function0<CallbackResult> function0) {
        Task.callInBackground(() -> clearCache(context, clearDownloadDir, function0));
    }

    // Uses a null callback when bit 4 of the mask is set.
    public static void clearCacheInBackground$default(Context context, boolean clearDownloadDir, Function0 function0, int mask, Object unused) {
        clearCacheInBackground(context, clearDownloadDir, (mask & 4) != 0 ? null : function0);
    }

    public static final CallbackResult clearCache(Context context, boolean clearDownloadDir, Function0 function0) {
        for (String path : getCachePaths(context)) {
            FileUtils.delete(path);
        }
        if (clearDownloadDir) {
            FileUtils.delete(getAppDataPath(context));
        }
        SharedDiskCache.getInstance(context).clear();
        if (function0 != null){
            function0.invoke();
            return CallbackResult.INSTANCE;
        }
        return null;
    }

    public static final String getAppDataPath(Context context) {
        return StoragePaths.getDir(context);
    }

    public static final String formatSize(double size) {
        DecimalFormat df = new DecimalFormat(StringKeys.decode(""));

        // 计算 GB
        double gb = size / (1024.0 * 1024 * 1024);
        if (gb >= 1) {
            return df.format(gb) + StringKeys.decode("");
        }

        // 计算 MB
        double mb = size / (1024.0 * 1024);
        if (mb >= 1) {
            return df.format(mb) + StringKeys.decode("");
        }

        // 计算 KB
        double kb = size / 1024.0;
        if (kb >= 1) {
            return df.format(kb) + StringKeys.decode("");
        }

        return (long) size + "";
    }

    public static final long getFolderSize(File folder) {
        long size = 0;
        if (folder != null && folder.exists()) {
            if (!folder.isDirectory()) {
                return 0;
            }
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        size += file.length();
                    } else if (file.isDirectory()) {
                        size += file.length();
                        size += getFolderSize(file);
                    }
                }
            }
        }
        return size;
    }

    public static final List<String> getCachePaths(Context context){
        String sharedCachePath = SharedDiskCache.getInstance(context).getCachePath();
        String diskCachePath = "";
        if (sharedCachePath == null) {
            sharedCachePath = "";
        }
        File photoCacheDir = Glide.getPhotoCacheDir(context);
        String photoCachePath;
        if (photoCacheDir == null || (photoCachePath = photoCacheDir.getAbsolutePath()) == null) {
            photoCachePath = "";
        }
        String cacheDirPath = FileUtils.getCacheDirPath(context);
        if (cacheDirPath == null) {
            cacheDirPath = "";
        }
        File diskCacheDir = DiskCache.getDiskCacheDir(context, ImageCache.CACHE_TYPE);
        if (diskCacheDir != null) {
            String diskCacheDirPath = diskCacheDir.getAbsolutePath();
            if (diskCacheDirPath != null) {
                diskCachePath = diskCacheDirPath;
            }
        }
        return ListFactory.asList(new String[]{sharedCachePath, photoCachePath, cacheDirPath, diskCachePath});
    }
}
