package app.archive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapCropper {

    public static final BitmapCropper INSTANCE = new BitmapCropper();

    public final Bitmap crop(Bitmap srcBitmap, MediaItem2 item) {
        if (srcBitmap == null || item == null) {
            return null;
        }

        // 如果图片原图的尺寸与裁剪后的尺寸一直，就不进行裁剪
        if (srcBitmap.getWidth() == item.width && srcBitmap.getHeight() == item.height) {
            return srcBitmap;
        }

        Bitmap outBitmap = Bitmap.createBitmap(item.width, item.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        Rect src = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
        int left = 0, right = item.width,
                top = 0, bottom = item.height;
        if (srcBitmap.getWidth() * item.height > item.width * srcBitmap.getHeight()) {
            int width = srcBitmap.getHeight() * item.width / srcBitmap.getWidth();
            top = (item.height - width) / 2;
            bottom = (item.height + width) / 2;

        } else {
            int height = srcBitmap.getWidth() * item.height / srcBitmap.getHeight();
            left = (item.width - height) / 2;
            right = (item.width + height) / 2;
        }
        Rect dest = new Rect(left, top, right, bottom);
        canvas.drawBitmap(srcBitmap, src, dest, new Paint());
        return outBitmap;
    }

}
