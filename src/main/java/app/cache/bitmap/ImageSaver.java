package app.cache.bitmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.cache.io.ExifRotationWriter;
import app.cache.image.AppPreferences;
import app.cache.image.FileUtils;
import app.cache.image.MediaGalleryHelper;
import app.bitmap.util.ImageLoader;

public class ImageSaver {

    public Context context = null;
    public boolean notifyMedia = false;
    public Bitmap bitmap;

    public ImageSaver(Context context, String stringBase64, Bitmap bitmap, boolean media) {
        this.context = context;
        this.bitmap = bitmap;
        notifyMedia = media;
    }

    public String store() {
        String root = FileUtils.createPublicFilePath(context.getApplicationContext(), StringKeys.decode(""));

        try {
            save(context, bitmap, root, notifyMedia, true);
        } catch (OutOfMemoryError | Exception e) {
            save(context, bitmap, root, notifyMedia, true);
        }

        return root;
    }


    /** Called by BorderSelectFragment's back press on a running save; store() runs at once, so nothing is queued to drop. */
    public void cancel(String key) {
    }

    public static void save(Context context, Bitmap bitmapdata, String outputpath, boolean notifyMedia, boolean addToGallery) {
        saveWithQuality(context, bitmapdata, outputpath, notifyMedia, addToGallery, 100);
    }

    public static void saveWithQuality(Context context, Bitmap bitmapdata, String path, boolean notifyMedia, boolean addToGallery, int quality) {

        try {
            File file = new File(path);
            FileOutputStream os = FileUtils.openOutputStream(context, path);
            ExifRotationWriter.write(bitmapdata, os, 0, bitmapdata.getWidth(), bitmapdata.getHeight(), quality);
            os.flush();
            os.close();
            if (addToGallery) {
                MediaGalleryHelper.addImage(file, context, bitmapdata.getWidth(), bitmapdata.getHeight(), 0, notifyMedia);
                context.sendBroadcast(new Intent(StringKeys.decode(""), Uri.fromFile(file)));
            }
        } catch (Exception e) {
            AnalyticsEvents.sendThreeParamEvent(StringKeys.decode(""), null, String.valueOf(AppPreferences.getInstance().getStartCount()));
        }
    }

    public static String saveToPath(Context context, Bitmap bitmap, boolean usindDiskCache) {
        String parent = FileUtils.createFilePath(context.getApplicationContext(), StringKeys.decode(usindDiskCache ? "" : ""));
        if (usindDiskCache) {
            ImageLoader.saveToDiskCache(bitmap, parent);
        } else {
            save(context, bitmap, parent, false, false);
        }
        return parent;
    }

    public static void saveFromFile(Context context, String inputOutputPath, String destinationPath, boolean gallerySave) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(inputOutputPath);
            save(context, bitmap, destinationPath, false, true);
            if (gallerySave) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                try {
                    ExifInterface exif = new ExifInterface(inputOutputPath);
                    int attri = exif.getAttributeInt(StringKeys.decode(""), 1);
                    if (attri == 6 || attri == 8) {
                        int tmp = width;
                        width = height;
                        height = tmp;
                    }
                } catch (Exception e) {
                }
                File file = new File(destinationPath);
                MediaGalleryHelper.addImage(file, context, width, height, 0, false);
                context.sendBroadcast(new Intent(StringKeys.decode(""), Uri.fromFile(file)));
            }
        } catch (Exception e) {

            AnalyticsEvents.sendThreeParamEvent(StringKeys.decode(""), null, String.valueOf(AppPreferences.getInstance().getStartCount()));
        }
    }

    public static String saveToCache(Context context, Bitmap bitmap) {
        String parent = FileUtils.createFilePath(context.getApplicationContext(), StringKeys.decode(""));
        save(context, bitmap, parent, false, false);
        return parent;
    }

    public static String saveCopy(Context context, Bitmap bitmap) {
        Bitmap bitmabcopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        ImageLoader.applyOverlay(bitmabcopy, bitmabcopy.getWidth(), bitmabcopy.getHeight(), 0, context.getApplicationContext());

        String parent = FileUtils.createFilePath(context.getApplicationContext(), StringKeys.decode(""));
        save(context, bitmabcopy, parent, false, false);
        return parent;
    }

    public static String saveAndPublish(Context context, Bitmap bitmap) {
        String parent = FileUtils.createPublicFilePath(context.getApplicationContext(), StringKeys.decode(""));

        if (AppPreferences.getInstance().isOverlayEnabled()) {
            Bitmap bitmabcopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            ImageLoader.applyOverlay(bitmabcopy, bitmabcopy.getWidth(), bitmabcopy.getHeight(), 0, context.getApplicationContext());
            ImageLoader.saveImage(context, bitmabcopy, parent, 100);
            MediaGalleryHelper.addImage(new File(parent), context, bitmap.getWidth(), bitmap.getHeight(), 0, false);
            context.sendBroadcast(new Intent(StringKeys.decode(""), Uri.fromFile(new File(parent))));
        } else {
            save(context, bitmap, parent, false, true);
        }
        return parent;
    }

    /** Saves a taken photo to the public pictures and returns its path. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveAndPublish(context, bitmap);
    }

    /** Saves a small copy of a taken photo in the cache and returns its path. */
    public static String saveThumb(Context context, Bitmap bitmap) {
        return saveToCache(context, bitmap);
    }
}
