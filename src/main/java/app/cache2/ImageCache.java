package app.cache2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The editor's bitmap cache: bitmaps by key in memory (an LRU of an eighth of the heap) and as PNG
 * files in the cache folder CACHE_TYPE, so a bitmap dropped from memory is read back from disk.
 */
public final class ImageCache {
    public static final String CACHE_TYPE = "edit_bitmaps";
    public static final LruCache<String, Bitmap> memory =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    public static final ExecutorService writer = Executors.newSingleThreadExecutor();
    public static volatile File dir;

    private ImageCache() {
    }

    public static void init(Context context) {
        if (context != null && dir == null) {
            File d = new File(context.getCacheDir(), CACHE_TYPE);
            d.mkdirs();
            dir = d;
        }
    }

    private static File fileOf(String key) {
        return dir == null ? null : new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length() + ".png");
    }

    public static boolean contains(String key) {
        if (key == null) return false;
        if (memory.get(key) != null) return true;
        File f = fileOf(key);
        return f != null && f.exists();
    }

    public static Bitmap get(String key) {
        if (key == null) return null;
        Bitmap bitmap = memory.get(key);
        if (bitmap == null) {
            File f = fileOf(key);
            if (f != null && f.exists()) {
                bitmap = BitmapFactory.decodeFile(f.getPath());
                if (bitmap != null) memory.put(key, bitmap);
            }
        }
        return bitmap;
    }

    public static void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) return;
        memory.put(key, bitmap);
        write(key, bitmap);
    }

    public static void putAsync(final String key, final Bitmap bitmap) {
        if (key == null || bitmap == null) return;
        memory.put(key, bitmap);
        writer.execute(() -> write(key, bitmap));
    }

    private static void write(String key, Bitmap bitmap) {
        File f = fileOf(key);
        if (f == null || bitmap.isRecycled()) return;
        try (OutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception ignored) {
        }
    }

    public static void remove(String key) {
        if (key == null) return;
        memory.remove(key);
        File f = fileOf(key);
        if (f != null) f.delete();
    }

    /** Empties the memory and the disk cache. */
    public static void delete() {
        memory.evictAll();
        File d = dir;
        File[] files = d != null ? d.listFiles() : null;
        if (files != null) {
            for (File f : files) f.delete();
        }
    }
}
