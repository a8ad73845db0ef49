package app.init;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.image.MediaGalleryHelper;
import app.bitmap.util.ImageLoader;
import runtime.platform.internal.Preconditions;
import runtime.text.StringUtilsKt;

/**
 * Handles bitmap utilities.
 */
public final class BitmapCache {
    public static final BitmapCache INSTANCE = new BitmapCache();

    public static int cacheSize = 0;

    public static LruCache<String, Bitmap> memoryCache;

    public Bitmap getBitmap(String data) {
        if (BitmapCache.cacheSize == 0) {
            BitmapCache.cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        }
        if (BitmapCache.memoryCache == null) {
            memoryCache = new LruCache<String, Bitmap>(BitmapCache.cacheSize) {
                @Override
                public int sizeOf(String key, Bitmap bitmap) {
                    Preconditions.checkValid(bitmap);
                    return bitmap.getByteCount() / 1024;
                }
            };
        }
        SoftReference<Bitmap> bitmapReference;
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            if (BitmapCache.memoryCache != null) {
                bitmap = BitmapCache.memoryCache.get(data);
            }
            if (bitmap != null) {
                return bitmap;
            }
            List<String> arr = StringUtilsKt.split(data, new String[]{StringKeys.get("")}, false, 0, 6, null);
            byte[] bitmapByte = Base64.decode(arr.get(1), Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            options.inTempStorage = new byte[5 * 1024 * 1024];
            inputStream = new ByteArrayInputStream(bitmapByte);
            bitmapReference = new SoftReference<Bitmap>(
                    BitmapFactory.decodeStream(inputStream, null, options));
            bitmap = bitmapReference.get();
            bitmapReference.clear();
            if (BitmapCache.memoryCache != null) {
                Bitmap tmp = BitmapCache.memoryCache.put(data, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                System.gc();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public String saveBitmap(Context context, Bitmap bitmap, String path) {
        if (path != null && !path.isEmpty()) {
            ImageLoader.saveBitmap(context, bitmap, path, 100);
            File file = new File(path);
            MediaGalleryHelper.addToGallery(file, context, bitmap.getWidth(), bitmap.getHeight(), 0);
            Intent bintent = new Intent(StringKeys.get(""), Uri.fromFile(file));
            context.sendBroadcast(bintent);
        } else {
            return "";
        }
        return path;
    }
}
