package app.camera.picker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;

import app.ads.util.StringKeys;

public final class ImageSizeUtils {
    public static final String TAG;

    static {
        StringKeys.decode("");
        TAG = ImageSizeUtils.class.getSimpleName();
    }

    public ImageSizeUtils() {
        throw new AssertionError(StringKeys.decode(""));
    }

    public static Point getImageSize(String path, Activity activity) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        final Point point = new Point(options.outWidth, options.outHeight);
        int imageWidth = point.x;
        int imageHeight = point.y;
        if (isRotated(path)) {
            // Swap width and height sizes when rotated.
            imageWidth = point.y;
            imageHeight = point.x;
        }
        if (imageHeight == 0) { // bounds could not be read
            return new Point(1600, 1600);
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final float widthRatio = (float) metrics.widthPixels / (float) imageWidth;
        final float heightRatio = (float) metrics.heightPixels / (float) imageHeight;
        if (widthRatio > heightRatio) {
            return new Point((int)(imageWidth * heightRatio), (int)(imageHeight * heightRatio));
        } else {
            return new Point((int)(imageWidth * widthRatio), (int)(imageHeight * widthRatio));
        }
    }

    public static boolean isRotated(String path) {
        ExifInterface exif;
        try {
            exif = ExifReader.create(path);
        } catch (IOException e) {
            Log.e(TAG, StringKeys.decode("") + path);
            return false;
        }

        int orientation = exif.getAttributeInt(StringKeys.decode(""), -1);
        return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270;
    }
}
