package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.core.startup.main.model.ItemDetails;
import app.photo.sync.PhotoSyncManager;

/**
 * The image engine of the face effects: it checks, blurs and saves bitmaps on the device, and hands
 * the recognition and transform work to the effect service. The default engine does the device work;
 * the service answers (recognize, fetch, find, describe, getIcon, getImage) are null without it.
 */
public interface BannerHelper {
    /** The engine that does the device work only. */
    BannerHelper DEFAULT = new BannerHelper() {
    };

    /** A bitmap that can be sent: there, not recycled, not empty. */
    default boolean isValid(Bitmap bitmap) {
        return PhotoSyncManager.isBitmapUsable(bitmap);
    }

    /** The screen density (dpi) the results are made for. */
    default int getDensity() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /** A soft copy of the bitmap: scaled down to a sixteenth and back up. */
    default Bitmap toBlurred(Bitmap source) {
        if (!isValid(source)) {
            return source;
        }
        int w = Math.max(1, source.getWidth() / 16);
        int h = Math.max(1, source.getHeight() / 16);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /** Saves the bitmap as a JPEG (PNG when lossless) in the app's cache and gives its path. */
    default String saveBitmap(Context context, Bitmap bitmap, boolean lossless) {
        if (context == null || !isValid(bitmap)) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "face_results");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + (lossless ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(lossless ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Puts the engine's notice on the text view. */
    default void apply(Context context, TextView target) {
    }

    /** Asks for the permissions the effect needs. */
    default void requestPermission(Activity activity, int requestCode, boolean changed) {
    }

    /** The words describing a result, from the service. */
    default String describe(boolean blank) {
        return null;
    }

    /** The text the service reads in the bitmap. */
    default String recognize(Context context, Bitmap bitmap, boolean fast) {
        return null;
    }

    /** Sends two images to the service for the effect of the item. */
    default void recognize(Context context, String first, String second, ItemDetails details, String type) {
    }

    /** Fetches the effect result of the item from the service. */
    default void fetch(Context context, String first, String second, ItemDetails details, String key) {
    }

    /** The transformer of an effect, from the service. */
    default ListTransformer find(String id) {
        return null;
    }

    default String getIcon(String key) {
        return null;
    }

    default String getImage(String key) {
        return null;
    }
}
