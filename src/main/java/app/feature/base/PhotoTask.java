package app.feature.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lib.base.core.crop.type.CropType;

/**
 * Turns the camera's JPEG into the photo: turned upright (rotation), mirrored for the front camera, cut to a centred
 * square for the square crop, and written by the saver, off the main thread. The path is handed to the callback
 * on the main thread (null when it failed).
 */
public class PhotoTask {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Callback {
        void onSaved(String path);
    }

    public final int orientation;
    public final int rotation;
    public final int height;
    public final int width;
    public final Uri uri;
    public final Callback callback;
    public final PhotoSaver saver;
    public final boolean frontFacing;
    public final int filterId;
    public final CropType crop;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String path;

    public PhotoTask(int orientation, int rotation, int height, int width, Uri uri, Callback callback, PhotoSaver saver,
                     boolean frontFacing, int filterId, CropType crop) {
        this.orientation = orientation;
        this.rotation = rotation;
        this.height = height;
        this.width = width;
        this.uri = uri;
        this.callback = callback;
        this.saver = saver;
        this.frontFacing = frontFacing;
        this.filterId = filterId;
        this.crop = crop;
    }

    public void execute(final byte[] jpeg) {
        EXECUTOR.execute(() -> {
            String saved = null;
            try {
                saved = saver.save(process(jpeg), uri);
            } catch (Exception e) {
                saved = null;
            }
            path = saved;
            final String result = saved;
            if (callback != null) {
                mainHandler.post(() -> callback.onSaved(result));
            }
        });
    }

    public Bitmap process(byte[] jpeg) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("not a JPEG");
        }
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        if (frontFacing) {
            matrix.postScale(-1f, 1f);
        }
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (crop == CropType.FIT) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        return bitmap;
    }
}
