package app.wallpaper.blur;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;

import app.sdk.device.AppFacade;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class WallpaperCache {

    public static final WallpaperCache INSTANCE = new WallpaperCache();

    public static final Lazy cacheDirLazy = LazyKt.lazy(CacheDirProvider.INSTANCE);

    public static final File accessCacheDir(WallpaperCache cache) {
        return cache.getCacheDir();
    }

    @SuppressLint("MissingPermission")
    public final Bitmap loadWallpaper(
        int maxWidth,
        int maxHeight
    ) {
        File cachedFile = cachedFile();
        if (cachedFile != null) {
            try {
                return BitmapFactory.decodeFile(cachedFile.getPath());
            } catch (Exception ignore) {

            }
        }


        android.app.WallpaperManager manager = android.app.WallpaperManager.getInstance(AppFacade.getContext());
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        Bitmap wallpaperBitmap = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            android.os.ParcelFileDescriptor fileDescriptor = manager.getWallpaperFile(android.app.WallpaperManager.FLAG_SYSTEM);
            if (fileDescriptor != null) {
                android.graphics.BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
                java.io.FileDescriptor fd = fileDescriptor.getFileDescriptor();
                calculateSampleSize(options, maxWidth, maxHeight);
                wallpaperBitmap = android.graphics.BitmapFactory.decodeFileDescriptor(fd, null, options);
            }
        }

        if (wallpaperBitmap == null) {
            android.graphics.drawable.Drawable drawable = manager.getDrawable();
            if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
                wallpaperBitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            }
        }

        if (wallpaperBitmap == null) {
            return null;
        }

        Bitmap bitmap = centerCrop(wallpaperBitmap, maxWidth, maxHeight);
        saveBitmap(bitmap);

        return bitmap;
    }

    public final Bitmap centerCrop(
        Bitmap bitmap,
        int width,
        int height
    ) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }

        float targetRatio = (float) width / height;
        float originalRatio = (float) bitmap.getWidth() / bitmap.getHeight();

        int x = 0, y = 0;
        int cropWidth = bitmap.getWidth();
        int cropHeight = bitmap.getHeight();

        if (targetRatio < originalRatio) {
            cropWidth = (int) (bitmap.getHeight() * targetRatio);
            x = (int) ((bitmap.getWidth() - bitmap.getHeight() * targetRatio) / 2);
        } else {
            cropHeight = (int) (bitmap.getWidth() / targetRatio);
            y = (int) ((bitmap.getHeight() - bitmap.getWidth() / targetRatio) / 2);
        }

        Matrix matrix = new Matrix();
        float scaleWidth = (float) width / cropWidth;
        matrix.preScale(scaleWidth, scaleWidth);

        return Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight, matrix, false);
    }

    public final File cachedFile() {
        File file = getCacheDir();

        if (file == null || !file.exists()) {
            return null;
        } else {
            return file;
        }
    }

    public final android.graphics.BitmapFactory.Options calculateSampleSize(android.graphics.BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > maxHeight || width > maxWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= maxHeight
                && (halfWidth / inSampleSize) >= maxWidth) {
                inSampleSize *= 2;
            }
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;

        return options;
    }

    // Writes the bitmap to the cache file on the IO dispatcher.
    public final void saveBitmap(Bitmap bitmap) {
        File file = getCacheDir();

        if (file == null) {
            return;
        }

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveBitmapJob(bitmap, null));
    }

    public final Bitmap loadWallpaperSafely(
        int maxWidth,
        int maxHeight
    ) {
        try {
            return loadWallpaper(maxWidth, maxHeight);
        } catch (Throwable ignore) {

        }
        return null;
    }

    public final File getCacheDir() {
        return (File) cacheDirLazy.getValue();
    }
}
