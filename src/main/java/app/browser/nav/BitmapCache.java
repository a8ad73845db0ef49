package app.browser.nav;

import android.graphics.Bitmap;

import com.bramerel.edit.free.CameraApp;

import app.cache2.ImageCache;

public class BitmapCache {

    public static BitmapCache instance;
    public boolean contains(String str) {
        return ImageCache.contains(str);
    }

    public Bitmap get(String str) {
        return ImageCache.get(str);
    }

    public BitmapCache() {
        try {
            ImageCache.init(CameraApp.getGlobalContext());
        } catch (Exception e) {
            // initialization failures are ignored
        }
    }

    public static BitmapCache getInstance() {
        synchronized (BitmapCache.class) {
            if (instance == null) {
                synchronized (BitmapCache.class) {
                    if (instance == null) {
                        instance = new BitmapCache();
                    }
                }
            }
            return instance;
        }
    }

    public void putAsync(String str, Bitmap bitmap) {
        ImageCache.putAsync(str, bitmap);
    }

    /** Keeps the bitmap in memory only (an editing page's short-lived layers). */
    public void putMemory(String str, Bitmap bitmap) {
        if (str != null && bitmap != null) {
            ImageCache.memory.put(str, bitmap);
        }
    }

    public void putDisk(String str, Bitmap bitmap) {
        ImageCache.put(str, bitmap);
    }

    public void clear() {
        ImageCache.delete();
        instance = null;
    }

    public void remove(String str) {
        if (str == null) {
            return;
        }
        ImageCache.remove(str);
    }
}
