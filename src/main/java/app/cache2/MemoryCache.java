package app.cache2;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class MemoryCache {
    public LruCache<String, Bitmap> cache;

    public MemoryCache() {
        this((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024 / 8));
    }

    public MemoryCache(int maxSize) {
        this.cache = new LruCache<String, Bitmap>(maxSize * 1024 * 1024) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                int byteCount = bitmap.getByteCount();
                return byteCount == 0 ? 1 : byteCount;
            }
        };
    }

    public Bitmap get(String key) {
        if (this.cache != null) {
            return this.cache.get(key);
        }
        return null;
    }

    public Bitmap put(String key, Bitmap value) {
        Bitmap bitmap = get(key);
        if (bitmap != null || this.cache == null || value == null) {
            return bitmap;
        }
        return this.cache.put(key, value);
    }

    public void remove(String key) {
        if (this.cache != null) {
            this.cache.remove(key);
        }
    }

    public void clear() {
        try {
            if (this.cache != null && this.cache.size() > 0) {
                this.cache.evictAll();
            }
        } catch (Exception ignored) {
        }
        this.cache = null;
    }

    public boolean contains(String key) {
        return this.cache != null && this.cache.get(key) != null;
    }
}
