package app.image.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/** Image helpers. */
public final class ImageUtils {

    /** Whether the device shows its night (dark) theme. */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    private ImageUtils() {
    }

    /**
     * Decodes the image at path (a file path, or a content:/file: uri) scaled down by a power of two
     * so that it is no larger than maxWidth x maxHeight; null when it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, String path, int maxWidth, int maxHeight) throws IOException {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0
                && (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return decode(context, path, options);
    }

    /** As above, for the app's own context; null when the image cannot be read. */
    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight) {
        try {
            return loadBitmap(com.bramerel.edit.free.CameraApp.getGlobalContext(), path, maxWidth, maxHeight);
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap decode(Context context, String path, BitmapFactory.Options options) throws IOException {
        if (path.startsWith("content:") || path.startsWith("file:")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Turns a view to the device orientation (degrees), animated; the camera menus keep their icons upright with it. */
    public static void animateRotation(View view, int orientation) {
        view.animate().rotation(orientation).setDuration(200).start();
    }
}
