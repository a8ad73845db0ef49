package app.ads.util.progress.gesture.easing;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class PixelateBlur {
    // Fills the block with the colour of its centre pixel, clamped to the image bounds.
    public static void blurBlock(int[] pix, int x, int y, int block, int w, int h) {
        int endX = x + block;
        int endY = y + block;
        if (endX > w - 1) endX = (w - 1);
        if (endY > h - 1) endY = (h - 1);
        int grey = pix[(y + block / 2 > h - 1 ? (h - 1) : y + block / 2) * w
                + (x + block / 2 > w - 1 ? (w - 1) : x + block / 2)];
        for (int row = y; row <= endY; row++) {
            int l = row * w;
            for (int col = x; col <= endX; col++) {
                pix[col + l] = grey;
            }
        }
    }

    public static Bitmap blur(Bitmap bitmap, Rect region, int blurRadius) throws OutOfMemoryError {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0 || bitmap.isRecycled()) {
            return null;
        }
        int radius = blurRadius < 4 ? 4 : blurRadius;
        Rect updateRect = region == null ? new Rect() : region;
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();
        if (updateRect.isEmpty()) {
            updateRect.set(0, 0, bitmapW, bitmapH);
        }
        int regionW = updateRect.width();
        int regionH = updateRect.height();
        int[] pix = new int[bitmapW * bitmapH];
        bitmap.getPixels(pix, 0, bitmapW, 0, 0, bitmapW, bitmapH);
        int blocksY = (int) Math.ceil(regionH / (float) radius);
        int blocksX = (int) Math.ceil(regionW / (float) radius);

        for (int blockY = 0; blockY < blocksY; blockY++) {
            for (int blockX = 0; blockX < blocksX; blockX++) {
                blurBlock(pix, updateRect.left + blockX * radius, updateRect.top + blockY * radius, radius, bitmapW, bitmapH);
            }
        }

        return Bitmap.createBitmap(pix, bitmapW, bitmapH, Bitmap.Config.ARGB_4444);
    }
}
