package app.bitmap.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;

import app.bitmap.common.graphics.ImageLoaderLog;
import app.media.bitmap.saver.ContextHolder2;
import app.ads.util.StringKeys;
import app.cache.image.FileUtils;
import app.cache.io.ExifRotationWriter;
import app.core.startup.main.model.AspectRatio;

public class ImageLoader {
    public static final String TAG = StringKeys.decode("");

    public static final BitmapFactory.Options ARGB_OPTIONS = new BitmapFactory.Options();
    public static final BitmapFactory.Options ALPHA_OPTIONS = new BitmapFactory.Options();

    static {
        ALPHA_OPTIONS.inPreferredConfig = Bitmap.Config.ALPHA_8;
        ALPHA_OPTIONS.inDither = false;
        ALPHA_OPTIONS.inMutable = true;
        ARGB_OPTIONS.inPreferredConfig = Bitmap.Config.ARGB_8888;
        ARGB_OPTIONS.inDither = false;
        ARGB_OPTIONS.inMutable = true;
    }

    @Nullable
    public static Bitmap drawableToBitmap(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return null;
        }

        drawable = constantState.newDrawable().mutate();

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static int getExifRotation(byte[] jpeg) {
        try {
            return ExifRotationWriter.getRotation(jpeg);
        } catch (OutOfMemoryError | Exception ignored) {
        }
        return 0;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap bmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (bmp2 != bitmap) {
            bitmap.recycle();
        }
        return bmp2;
    }

    public static void saveBitmap(Context c, Bitmap bitmap, String path, int quality) {
        try {
            FileOutputStream outputStream = FileUtils.openOutputStream(c, path);
            ExifRotationWriter.compressBitmap(bitmap, outputStream, 0, bitmap.getWidth(), bitmap.getHeight(), quality);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            ImageLoaderLog.getInstance().log(TAG, null, String.valueOf(ImageLoaderLog.getLastError().getMessage()));
        }
    }

    public static Bitmap decodeScaledFile(String pathName, float requiredWidth, float requiredHeight, Context context) {
        float memFactor = getMemoryFactor(context);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        int rotation = getExifRotation(pathName);

        // for images turned by 90 or 270 degrees width and height trade places
        float targetWidth = requiredWidth;
        float targetHeight = requiredHeight;
        if (rotation == 90 || rotation == 270) {
            targetWidth = requiredHeight;
            targetHeight = requiredWidth;
        }

        int scale = (int) Math.min(
                options.outWidth / targetWidth,
                options.outHeight / targetHeight);

        if (scale < 1) {
            scale = 1;
        }

        while ((options.outHeight / (float) scale) > (requiredHeight * memFactor) || (options.outWidth / (float) scale) > (requiredHeight * memFactor)) {
            scale *= 2;
        }

        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        if (bitmap != null) {
            bitmap = rotateBitmap(bitmap, rotation);
        } else {
            try {
                bitmap = Glide.with(context).asBitmap().load(pathName)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit((int) targetWidth, (int) targetHeight).get();
            } catch (Exception ignored) {

            }

        }
        return bitmap;
    }

    public static int getExifRotation(String path) {
        try {
            return ExifRotationWriter.getRotation(FileUtils.readFileBytes(path));
        } catch (OutOfMemoryError | Exception ignored) {
        }
        return 0;
    }

    public static Bitmap decodeBytesScaled(byte[] data, float requiredWidth, float requiredHeight, boolean lessWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        int rotation = getExifRotation(data);

        // for images turned by 90 or 270 degrees width and height trade places
        float targetWidth = requiredWidth;
        float targetHeight = requiredHeight;
        if (rotation == 90 || rotation == 270) {
            targetWidth = requiredHeight;
            targetHeight = requiredWidth;
        }

        int scale = lessWidth ?
                (int) Math.max(
                        options.outWidth / targetWidth,
                        options.outHeight / targetHeight) : (int) Math.min(options.outWidth / targetWidth,
                options.outHeight / targetHeight);

        if (scale < 1) {
            scale = 1;
        }

        while ((options.outHeight / (float) scale) > (requiredHeight * 1.5) || (options.outWidth / (float) scale) > (requiredHeight * 1.5)) {
            scale *= 2;
        }

        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        try {
            bitmap = rotateBitmap(bitmap, rotation);
            if (bitmap != null && scale == 1) {
                float currentAspectRatio = AspectRatio.lerp(0, 0, bitmap.getWidth(), bitmap.getHeight());
                float requiredAspectRatio = AspectRatio.lerp(0, 0, targetWidth, targetHeight);
                int scaledWidth = (int) AspectRatio.computeHeight(targetHeight, currentAspectRatio);
                int scaledHeight = (int) AspectRatio.computeWidth(targetWidth, currentAspectRatio);
                if (currentAspectRatio > requiredAspectRatio) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, scaledHeight, true);
                    bitmap.recycle();
                    bitmap = scaledBitmap;
                } else {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, (int) targetHeight, true);
                    bitmap.recycle();
                    bitmap = scaledBitmap;
                }
            }
        } catch (OutOfMemoryError ignored) {
        }

        return bitmap;
    }


    public static boolean savePng(Bitmap bitmap, String path) {
        return savePngWithQuality(bitmap, path, 100);
    }

    public static boolean saveAsPng(Bitmap bitmap, String path) {
        return savePng(bitmap, path);
    }

    /** Writes the bitmap as a JPEG of that quality. */
    public static void saveAsJpeg(Context c, Bitmap bitmap, String path, int quality) {
        saveBitmap(c, bitmap, path, quality);
    }


    public static float getMemoryFactor(Context context) {
        ActivityManager activityManager;
        activityManager = (ActivityManager) context.getSystemService(StringKeys.decode(""));
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mem);

        // total memory in GiB
        float memo = (float) mem.totalMem / 1073741824L;
        if (memo > 4.8) {
            return 1.3f;
        } else if (memo > 3.2) {
            return 1.2f;
        } else if (memo > 2.4) {
            return 1.1f;
        } else {
            return 1f;
        }
    }

    public static Bitmap decodeFileScaled(String pathName, float requiredWidth, float requiredHeight, boolean lessWidth) {
        return decodeFileWithConfig(pathName, requiredWidth, requiredHeight, lessWidth, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap processBitmap(Bitmap bitmap, int width, int height, int orientation, Context context) {
        int minSide;
        // EXIF orientations 6 and 8 are turned by 90 degrees
        if (orientation == 6 || orientation == 8) {
            int swap = height;
            height = width;
            width = swap;
        }

        try {
            minSide = Math.min(width, height);
            minSide = Math.min(width, height);
            Canvas canvas = new Canvas(bitmap);
            int size = (int) ((float) minSide * 0.1875F + 0.5F);
            AspectRatio.computeWidth(size, AspectRatio.lerp(0.0F, 0.0F, 300.0F, 138.0F));
        } catch (Throwable e) {

        }

        return bitmap;
    }

    public static boolean savePngWithQuality(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream outputStream = FileUtils.openOutputStream(ContextHolder2.getContext(), path);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            if (compressed) {
                outputStream.flush();
                outputStream.close();

            }
        } catch (Exception e) {
            ImageLoaderLog.getInstance().log(TAG, null, String.valueOf(ImageLoaderLog.getLastError().getMessage()));
            return false;
        }
        return true;
    }

    public static Bitmap tintBitmap(Bitmap btm, int tintColor) {
        if (btm == null || btm.isRecycled()) {
            return null;
        }
        Bitmap bitmap = btm.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.save();
        canvas.drawBitmap(btm, 0, 0, new Paint());
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        canvas.restore();
        return bitmap;
    }


    public static Bitmap decodeFileWithConfig(String pathName, float requiredWidth, float requiredHeight, boolean lessWidth, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        int rotation = getExifRotation(pathName);

        // for images turned by 90 or 270 degrees width and height trade places
        float targetWidth = requiredWidth;
        float targetHeight = requiredHeight;
        if (rotation == 90 || rotation == 270) {
            targetWidth = requiredHeight;
            targetHeight = requiredWidth;
        }

        int scale = lessWidth ?
                (int) Math.max(
                        options.outWidth / targetWidth,
                        options.outHeight / targetHeight) : (int) Math.min(options.outWidth / targetWidth,
                options.outHeight / targetHeight);

        if (scale < 1) {
            scale = 1;
        }

        while ((options.outHeight / (float) scale) > (requiredHeight) || (options.outWidth / (float) scale) > (requiredHeight)) {
            scale *= 2;
        }

        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        options.inPreferredConfig = config;

        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        try {
            bitmap = rotateBitmap(bitmap, rotation);
            if (bitmap != null && scale == 1) {
                float currentAspectRatio = AspectRatio.lerp(0, 0, bitmap.getWidth(), bitmap.getHeight());
                float requiredAspectRatio = AspectRatio.lerp(0, 0, targetWidth, targetHeight);
                int scaledWidth = (int) AspectRatio.computeHeight(targetHeight, currentAspectRatio);
                int scaledHeight = (int) AspectRatio.computeWidth(targetWidth, currentAspectRatio);
                if (currentAspectRatio > requiredAspectRatio) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, scaledHeight, true);
                    bitmap.recycle();
                    bitmap = scaledBitmap;
                } else {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, (int) targetHeight, true);
                    bitmap.recycle();
                    bitmap = scaledBitmap;
                }
            }
        } catch (OutOfMemoryError ignored) {
        }

        return bitmap;
    }

    public static boolean isMostlyTransparent(Bitmap btm) {
        int isolatedAlpha = 0;
        if (btm == null) {
            return true;
        }

        if (btm.getWidth() > 50 || btm.getHeight() > 50) {
            Matrix m = new Matrix();
            if (btm.getWidth() > btm.getHeight()) {
                float scale = 50 * 1.0f / btm.getWidth();
                m.postScale(scale, scale);
            } else {
                float scale = 50 * 1.0f / btm.getHeight();
                m.postScale(scale, scale);
            }

            btm = Bitmap.createBitmap(btm, 0, 0, btm.getWidth(), btm.getHeight(), m, false);
        }

        int[] pixelMap = new int[btm.getWidth() * btm.getHeight()];
        btm.getPixels(pixelMap, 0, btm.getWidth(), 0, 0, btm.getWidth(), btm.getHeight());

        for (int p : pixelMap) {
            int alpha = Color.alpha(p);
            if (alpha >= 245) {
                isolatedAlpha = alpha;
                break;
            } else if (alpha > isolatedAlpha) {
                isolatedAlpha = alpha;
            }
        }
        if (isolatedAlpha < 245) {
            return true;
        } else return false;
    }


    public static Bitmap createBlankBitmap(int w, int h) {
        return Bitmap.createBitmap(new int[w * h], w, h, Bitmap.Config.ARGB_8888);
    }

    public static void saveToDiskCache(android.graphics.Bitmap bitmap, String path) {
        savePng(bitmap, path);
    }

    public static void applyOverlay(android.graphics.Bitmap bitmap, int width, int height, int orientation, android.content.Context context) {
        processBitmap(bitmap, width, height, orientation, context);
    }

    public static void saveImage(android.content.Context c, android.graphics.Bitmap bitmap, String path, int quality) {
        saveBitmap(c, bitmap, path, quality);
    }

    public static android.graphics.Bitmap decodeBitmap(byte[] arg0, int arg1, int arg2, boolean arg3) {
        return decodeBytesScaled(arg0, arg1, arg2, arg3);
    }
}
