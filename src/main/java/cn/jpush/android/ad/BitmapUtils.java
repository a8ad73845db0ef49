package cn.jpush.android.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.jpush.android.helper.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.ads.util.StringKeys;

public class BitmapUtils {

    public static int calculateInSampleSize(int width, int height) {
        final int maxSize = 1280;

        if (width % 2 == 1) {
            width++;
        }

        if (height % 2 == 1) {
            height++;
        }

        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        float scale = ((float) shortSide / longSide);
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < maxSize << 3) {
                return 4;
            } else {
                int lastSampleSize = longSide / maxSize;
                return lastSampleSize == 0 ? 1 : lastSampleSize;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int lastSampleSize = longSide / maxSize;
            return lastSampleSize == 0 ? 1 : lastSampleSize;
        } else {
            return (int) Math.ceil(longSide / (maxSize / (double) scale));
        }
    }


    public static Bitmap.CompressFormat getCompressFormat(String mimeType) {
        if (mimeType.equals(StringKeys.decode(""))) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        return bitmap;
    }

    public static void compressImageFile(String path, String picdata) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            BitmapFactory.decodeFile(path, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int sampleSize = calculateInSampleSize(width, height);
            options = new BitmapFactory.Options();
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + sampleSize);
            options.inSampleSize = sampleSize;

            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            String mime = AdUtils.popCachedValue(picdata);
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + mime);
            int qt = 60;
            ByteArrayOutputStream compressOutStream = new ByteArrayOutputStream();
            boolean success = bitmap.compress(getCompressFormat(mime), qt, compressOutStream);
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + success);
            if (!success) {
                return;
            }

            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            bitmap.recycle();
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(compressOutStream.toByteArray());
            fos.flush();
            fos.close();
            compressOutStream.close();
        } catch (Throwable tr) {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + tr);
        }
    }
}
