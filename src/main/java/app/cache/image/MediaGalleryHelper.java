package app.cache.image;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import java.io.File;

/** Enters a saved image into the device's gallery. */
public final class MediaGalleryHelper {
    private MediaGalleryHelper() {
    }

    /**
     * Adds the image file to the media store with its size and orientation; with notify the media
     * scanner is also asked to scan it.
     */
    public static void addImage(File file, Context context, int width, int height, int orientation, boolean notify) {
        if (file == null || !file.exists()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        values.put(MediaStore.Images.Media.ORIENTATION, orientation);
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // the media store refuses entries it cannot take; the file stays saved
        }
        if (notify) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
    }

    /** Adds the image to the gallery and has the media scanner scan it. */
    public static void addToGallery(File file, Context context, int width, int height, int orientation) {
        addImage(file, context, width, height, orientation, true);
    }
}
