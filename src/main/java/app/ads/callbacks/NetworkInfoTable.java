package app.ads.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.ads.util.StringKeys;
import app.ads.util.FeatureFlags;

public class NetworkInfoTable {
   static {
      StringKeys.decrypt("");
   }

   public static Bitmap applyFaceMask(Bitmap bitmap, ImageRegion region) {
      if (bitmap == null) {
         return null;
      } else if (region == null) {
         return bitmap;
      } else {
         CropRect bounds = region.getBounds();
         int left = bounds.getLeft();
         int right = bounds.getRight();
         int top = bounds.getTop();
         int bottom = bounds.getBottom();
         // Scale the region bounds to the actual bitmap width.
         if (bitmap.getWidth() != region.getWidth() && region.getWidth() != 0) {
            left = bitmap.getWidth() * left / region.getWidth();
            right = bitmap.getWidth() * right / region.getWidth();
            top = bitmap.getWidth() * top / region.getWidth();
            bottom = bitmap.getWidth() * bottom / region.getWidth();
         }

         Rect faceRect = new Rect(0, 0, right - left, bottom - top);
         faceRect.offset(left, top);
         Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
         if (result == null) {
            return null;
         } else {
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            int size = Math.max(faceRect.width(), faceRect.height());
            // Square area centred on the face region.
            Rect rect = new Rect(0, 0, size, size);
            rect.offset(faceRect.centerX() - size / 2, faceRect.centerY() - size / 2);
            Drawable shader = ContextCompat.getDrawable(FeatureFlags.getContext(), FaceDrawables.select_face_shader);
            if (shader != null) {
               shader.setBounds(rect);
            }

            Drawable sign = ContextCompat.getDrawable(FeatureFlags.getContext(), FaceDrawables.unselect_face_sign);
            if (sign != null) {
               sign.setBounds(rect);
            }

            int saver = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), paint);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawColor(Color.parseColor(StringKeys.decrypt("")));
            Paint saveLayerPaint = new Paint();
            saveLayerPaint.setAntiAlias(true);
            // The shader drawn in this layer cuts its shape out of the overlay.
            saveLayerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            int maskLayer = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), saveLayerPaint);
            if (shader != null) {
               shader.draw(canvas);
            }

            canvas.restoreToCount(maskLayer);
            canvas.restoreToCount(saver);
            if (sign != null) {
               sign.draw(canvas);
            }

            return result;
         }
      }
   }
}
