package app.cache2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import bolts.Continuation;
import bolts.Task;

import app.ads.util.StringKeys;

public class BitmapCache {
    public static Context context;
    public static DiskCache diskCache;
    public static String diskCacheDirName = StringKeys.decode("");
    public static int diskCacheSizeMb = 1024;
    public static MemoryCache memoryCache;
    public static int memoryCacheSizeMb = 64;

    public static void setContext(Context context2) {
        context = context2;
        initCaches();
    }

    public static void delete() {
        if (!(memoryCache == null || diskCache == null)) {
            memoryCache.clear();
            diskCache.clear();
        }
        memoryCache = null;
        diskCache = null;
    }

    public static void initCaches() {
        initDiskCache();
        initMemoryCache();
    }

    public static void initDiskCache() {
        if (diskCacheSizeMb > 0 && !TextUtils.isEmpty(diskCacheDirName)) {
            diskCache = new DiskCache(context, diskCacheDirName, diskCacheSizeMb * 1024 * 1024);
        } else if (diskCacheSizeMb > 0) {
            diskCache = new DiskCache(context, diskCacheSizeMb * 1024 * 1024);
        } else if (TextUtils.isEmpty(diskCacheDirName)) {
            diskCache = new DiskCache(context);
        } else {
            diskCache = new DiskCache(context, diskCacheDirName);
        }
    }

    public static void initMemoryCache() {
        if (memoryCacheSizeMb > 0) {
            memoryCache = new MemoryCache(memoryCacheSizeMb);
        } else {
            memoryCache = new MemoryCache();
        }
    }

    public static boolean contains(String key) {
        if (memoryCache != null && memoryCache.contains(key)) {
            return true;
        }
        if (diskCache != null) {
            return diskCache.contains(key);
        }
        return false;
    }

    public static Bitmap get(String key) {
        if (key == null) {
            return null;
        }
        if (memoryCache == null || diskCache == null) {
            return null;
        }
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            Bitmap bitmapFromDiskCache = diskCache.getBitmap(key);
            if (bitmapFromDiskCache != null) {
                memoryCache.put(key, bitmapFromDiskCache);
            }
            return bitmapFromDiskCache;
        } else if (!bitmap.isRecycled()) {
            return bitmap;
        } else {
            bitmap = diskCache.getBitmap(key);
            if (bitmap == null) {
                return bitmap;
            }
            memoryCache.put(key, bitmap);
            return bitmap;
        }
    }

    public static void put(String key, Bitmap bitmap) {
        if (!(memoryCache == null || diskCache == null)) {
            memoryCache.put(key, bitmap);
            diskCache.put(key, bitmap);
        }
    }

    public static void remove(String key) {
        if (!(memoryCache == null || diskCache == null)) {
            memoryCache.remove(key);
            diskCache.remove(key);
        }
    }

    public static void putAsync(final String key, final Bitmap bitmap) {
        if (!(memoryCache == null || diskCache == null)) {
            memoryCache.put(key, bitmap);
            Task.callInBackground(new Callable<Boolean>() {
                public Boolean call() {
                    if (diskCache.put(key, bitmap)) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
            }).continueWith(new Continuation<Boolean, Void>() {
                public Void then(Task<Boolean> task) {
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }
}
