/*
 * Covers a copy of a bitmap with a tinted layer, erases a square from it with one drawable, and
 * draws a second drawable over that square, leaving the source bitmap unchanged. applyMask instead
 * paints a given mask bitmap straight onto a mutable bitmap. The two methods share no state.
 */
package app.border.select;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.ads.callbacks.CropRect;
import app.ads.callbacks.ImageRegion;

public class BitmapMasker {

    static {
        // Result is not used.
        StringKeys.decode("MQJWIQIgDVwBAg4GSg==");
    }

    // Draws the mask picture (when there is one) over the bitmap, scaled to width x height at
    // offset; the bitmap must be mutable.
    public static void applyMask(Bitmap bitmap, int width, int height, int offset, Object mask) {
        // Nothing is drawn when the bitmap is null or the mask is anything other than a Bitmap,
        // including null.
        if (bitmap == null || !(mask instanceof Bitmap)) return;
        Canvas canvas = new Canvas(bitmap);
        // A null source rect stretches the whole mask into the destination; offset 10, width 100,
        // height 50 gives (10,10)-(110,60).
        canvas.drawBitmap((Bitmap) mask, null, new Rect(offset, offset, offset + width, offset + height), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    // Covers a copy of the bitmap with a tinted layer, cuts the mask shape out of it
    // around the region and draws the frame drawable on top.
    public static Bitmap mask(Bitmap origin, ImageRegion region) {
        if (origin == null) return null;
        // With no region the same origin instance is returned, not a copy.
        if (region == null) return origin;

        CropRect bounds = region.getBounds();
        int left = bounds.getLeft();
        int right = bounds.getRight();
        int top = bounds.getTop();
        int bottom = bounds.getBottom();

        // Scale the region from its reference width to the bitmap's width.
        if (origin.getWidth() != region.getWidth() && region.getWidth() != 0) {
            int divider = region.getWidth();
            int ratio = origin.getWidth();
            // All four edges use the width ratio, and integer division truncates: region width
            // 1000, bitmap width 500, left 201 gives 100.
            left = (left * ratio) / divider;
            right = (right * ratio) / divider;
            top = (top * ratio) /divider;
            bottom = (bottom * ratio) / divider;
        }

        Rect cropBounds = new Rect(0, 0, right - left, bottom - top);
        cropBounds.offset(left, top);
        Bitmap res = origin.copy(Bitmap.Config.ARGB_8888, true);
        if (res == null) return null;
        Canvas canvas = new Canvas(res);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        int maxLine = Math.max(cropBounds.width(), cropBounds.height());
        Rect rc = new Rect(0, 0, maxLine, maxLine);
        // A square of side max(width, height) centred on the crop: a 100x60 crop at (100,200) has
        // centre (150,230), giving (100,180)-(200,280).
        rc.offset(cropBounds.centerX() - maxLine / 2, cropBounds.centerY() - maxLine / 2);

        Drawable mask0 = ContextCompat.getDrawable(CameraApp.getGlobalContext(), R.drawable.alj);
        if (null != mask0) {
            mask0.setBounds(rc);
        }
        Drawable mask1 = ContextCompat.getDrawable(CameraApp.getGlobalContext(), R.drawable.anz);
        if(mask1!=null){
            mask1.setBounds(rc);
        }
        int sc = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), paint);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor(StringKeys.decode("Ql5dZV1RWgll")));
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // This inner layer is merged back with DST_OUT when sc2 is restored, so mask0's opaque
        // pixels erase the tint below instead of painting over it.
        int sc2 = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), paint2);
        if (null != mask0) mask0.draw(canvas);
        canvas.restoreToCount(sc2);
        canvas.restoreToCount(sc);
        // This is drawn after both restores so it lands on res itself, above the tint and the
        // hole.
        if(mask1!=null)
            mask1.draw(canvas);
        return res;
    }
}
