/*
 * Loads images by URL through three layers. The first is a 20-entry in-memory LRU of bitmaps. The
 * second is a disk file named by a hash of the URL. The third is a download, used when that file
 * is absent or empty. Public load calls hand off to a background executor, where loadBitmap picks
 * the layer and LoadTask decodes with power-of-two subsampling. LoadTask then passes the bitmap to
 * the callback and posts it to the ImageView on the main thread.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.collection.LruCache;

import bolts.Task;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import app.util3.DigestUtil;
import app.util3.NibbleCodec;
import crash.support.FileUtils;
import app.download.cache.FileDownloadCallback;

@SuppressLint({"LongLogTag"})
public class ImageLoader extends update.ui.ImageLoader {
    // Shared by all loader instances. LruCache's default sizing counts entries, so it holds at
    // most 20 bitmaps whatever their byte size.
    public static MemoryCache memoryCache = new MemoryCache();

    public static class MemoryCache extends LruCache<String, Bitmap> {
        public MemoryCache() {
            super(20);
        }

        /**
         * Forwards to LruCache's base entryRemoved hook, so nothing is recycled on eviction.
         */
        public void onEntryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
        }

        @Override
        public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            onEntryRemoved(evicted, key, oldValue, newValue);
        }
    }

    public static class LoadTask implements FileDownloadCallback.FileDownloadListener {
        /**
         * Weak references let the callback and view be collected while a download is pending; a
         * collected one is simply skipped.
         */
        public final WeakReference<update.ui.ImageLoader.ImageCallback> callbackRef;
        public int height;
        public Handler handler;
        public int width;
        public final WeakReference<ImageView> viewRef;

        // Doubles the sample size while both halved sides still reach minSide.
        public static BitmapFactory.Options computeSampleOptions(BitmapFactory.Options options, int minSide) {
            // For example, 1000x800 with minSide 300 halves once to 500x400, then 250 falls below
            // 300, giving inSampleSize 2. A minSide of 0 or less gives 1. Only inSampleSize is
            // carried into the returned options.
            int w = options.outWidth;
            int h = options.outHeight;
            int inSampleSize = 1;
            while (minSide > 0) {
                w /= 2;
                if (w < minSide) {
                    break;
                }
                h /= 2;
                if (h < minSide) {
                    break;
                }
                inSampleSize *= 2;
            }
            BitmapFactory.Options newOptions = new BitmapFactory.Options();
            newOptions.inSampleSize = inSampleSize;
            return newOptions;
        }

        public LoadTask(update.ui.ImageLoader.ImageCallback callback, ImageView imageView) {
            this.callbackRef = new WeakReference<>(callback);
            this.viewRef = new WeakReference<>(imageView);
            this.handler = new Handler(Looper.getMainLooper());
        }

        public LoadTask(update.ui.ImageLoader.ImageCallback callback, ImageView imageView, int width, int height) {
            this(callback, imageView);
            this.width = width;
            this.height = height;
        }

        @Override
        public void onDownloaded(String url, File file) {
            update.ui.ImageLoader.ImageCallback callback = this.callbackRef.get();
            ImageView view = this.viewRef.get();
            int i = this.width;
            // The larger requested side becomes the minimum side kept after sampling, so 200x120
            // gives 200.
            int reqWidth = i > this.height ? i : this.height;
            Bitmap bitmap = decodeBitmap(file, reqWidth);
            // On a failed decode the view is left untouched, and only the callback hears of it.
            if (bitmap == null) {
                if (callback != null) {
                    callback.onFailed("decode " + file.getAbsolutePath());
                    return;
                }
                return;
            }
            // The callback runs on whatever thread called onDownloaded, while the view is updated
            // on the main looper.
            if (callback != null) {
                callback.onLoaded(bitmap);
            }
            if (view != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        }

        // Sizes of -1 or -2 mean no target size, so the file is decoded as is.
        public final Bitmap decodeBitmap(File file, int reqWidth) {
            int i;
            Bitmap bitmap;
            int i2 = this.width;
            // Other sizes take the sampled path only when both are zero or more. For example, 0x0
            // from a view not yet laid out gives minSide 0 and a full-size decode. A first pass
            // with inJustDecodeBounds reads only the dimensions.
            if (i2 != -2 && i2 != -1 && (i = this.height) != -2 && i != -1) {
                if (i2 > -1 && i > -1) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                    BitmapFactory.Options options = computeSampleOptions(opts, reqWidth);
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                } else {
                    // Negative sizes other than -1 and -2 land here and decode without sampling.
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                }
                return bitmap;
            }
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }

        @Override
        public int getExpectedSize() {
            return 0;
        }

        @Override
        public boolean verify(String url, File file) {
            return true;
        }
    }

    public static File getCacheFile(Context ctx, String url) {
        // getExternalFilesDir returns null when shared storage is unavailable, and loadBitmap then
        // stops without any callback.
        File cacheDir = ctx.getExternalFilesDir("nox");
        if (cacheDir == null) {
            return null;
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        // The same URL always maps to the same file, which is how a later load finds an earlier
        // download.
        String filename = DigestUtil.hashString(url);
        return new File(cacheDir, filename);
    }

    public static MemoryCache getMemoryCache() {
        return memoryCache;
    }

    @Override
    public void clear(Context context) {
        // Each directory is deleted separately, so a failure on the first does not stop the
        // second.
        File cacheDir = context.getExternalFilesDir(NibbleCodec.decode(new byte[]{22, -26, -26, 22}));
        if (cacheDir != null && cacheDir.exists()) {
            try {
                FileUtils.deleteRecursively(cacheDir);
            } catch (IOException e) {
            }
        }
        File cacheDir2 = context.getExternalFilesDir("nox");
        if (cacheDir2 != null && cacheDir2.exists()) {
            try {
                FileUtils.deleteRecursively(cacheDir2);
            } catch (IOException e2) {
            }
        }
    }

    // Static hop used by loadAsync's Callable to reach loadBitmap.
    public static void dispatchLoad(ImageLoader loader, Context context, String url, update.ui.ImageLoader.ImageCallback callback, ImageView imageView, int width, int height) {
        loader.loadBitmap(context, url, callback, imageView, width, height);
    }

    public final void loadBitmap(Context context, final String url, update.ui.ImageLoader.ImageCallback callback, ImageView imageView, int width, int height) {
        update.ui.ImageLoader.ImageCallback wrapper = callback;
        final Bitmap cached = memoryCache.get(url);
        // A memory hit counts only when there is a view to show it. A call with only a callback
        // falls through and decodes the disk copy again.
        if (cached != null && imageView != null) {
            // Posting keeps setImageBitmap on the UI thread, since loadBitmap runs on a background
            // executor.
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(cached);
                }
            });
            return;
        }
        // Without a callback no wrapper is made, so such loads never add to the memory cache.
        if (callback != null) {
            // Keeps the decoded bitmap in the memory cache before passing it on.
            wrapper = new update.ui.ImageLoader.ImageCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    ImageLoader.getMemoryCache().put(url, bitmap);
                    callback.onLoaded(bitmap);
                }

                @Override
                public void onFailed(String reason) {
                    callback.onFailed(reason);
                }
            };
        }
        File cacheFile = getCacheFile(context, url);
        if (cacheFile == null) {
            return;
        }
        LoadTask task = new LoadTask(wrapper, imageView, width, height);
        // A zero-length file is treated as missing and downloaded again. An existing non-empty
        // file skips the download and is decoded at once.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            task.onDownloaded(url, cacheFile);
        } else {
            FileDownloadCallback.download(context, url, cacheFile, task);
        }
    }

    public final void loadAsync(final Context context, final String url, final update.ui.ImageLoader.ImageCallback callback, final ImageView imageView, final int width, final int height) {
        // Runs off the caller's thread. The returned Task is dropped, so an exception inside
        // loadBitmap is not reported to the caller.
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ImageLoader.dispatchLoad(ImageLoader.this, context, url, callback, imageView, width, height);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    @Override
    public void load(Context context, String url, update.ui.ImageLoader.ImageCallback callback, int width, int height) {
        loadAsync(context, url, callback, null, width, height);
    }

    @Override
    public void load(Context context, String url, int width, int height) {
        // With neither a callback nor a view, the work only fills the disk cache and the decoded
        // bitmap is discarded.
        loadAsync(context, url, null, null, width, height);
    }

    @Override
    public void load(Context context, String url) {
        loadAsync(context, url, null, null, -1, -1);
    }

    @Override
    public void load(Context context, String url, update.ui.ImageLoader.ImageCallback callback) {
        loadAsync(context, url, callback, null, -1, -1);
    }

    @Override
    public void loadTo(Context context, String url, ImageView imageView) {
        int w = -1;
        int h = -1;
        if (imageView != null) {
            // Sizes are read at call time. Before layout they are 0, which means a full-size
            // decode.
            w = imageView.getWidth();
            h = imageView.getHeight();
        }
        loadAsync(context, url, null, imageView, w, h);
    }

    @Override
    public void loadTo(Context context, String url, ImageView imageView, int width, int height) {
        loadAsync(context, url, null, imageView, width, height);
    }
}
