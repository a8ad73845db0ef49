/*
 * Shows a source photo fitted into the view and composites a draggable, pinch-scalable, rotatable
 * decoration over it, with a mask choosing which source pixels stay in front. A DownloadItem
 * supplies two decoration bitmaps: one is drawn behind the masked subject and one above
 * everything. The mask is either the bitmap passed in or one built from a segmentation result,
 * thresholded off the UI thread and cut from the source. Touch gestures edit imageMatrix in view
 * coordinates, onDraw renders the layers live, and renderResult repeats the same layering at
 * source resolution by rescaling that matrix.
 */
package snow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import java.util.LinkedHashMap;

import app.ads.util.StringKeys;
import app.download.adapter.DownloadItem;
import app.graffiti.core.studio.feature.ui.KeyValue;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaskImageView extends View {
    
    /**
     * Decoded from the item's file path; drawn with the DST_OVER paint, so it lands behind
     * whatever the layer already holds.
     */
    public Bitmap baseBitmap;
    /**
     * Decoded from the item's thumb path; drawn with a null paint, so it sits on top of the
     * cut-out subject.
     */
    public Bitmap overlayBitmap;
    /**
     * The photo being edited; its pixel size sets srcRect and the size of the exported bitmap.
     */
    public Bitmap sourceBitmap;


    public DownloadItem currentItem;
    public float touchDownX, touchDownY;
    /**
     * Where the source is fitted inside the view; while empty, the next onDraw recomputes it.
     */
    public final Rect destRect;
    public final Rect srcRect;

    /**
     * A point in the decoration bitmap's own coordinates; each rotation maps it through the
     * current matrix to find the on-screen pivot.
     */
    public float pivotX, pivotY;
    public float startDistance, startAngle;
    public final PointF midPoint = new PointF();
    public final float[] pointBuffer = new float[2];
    /**
     * 1 is a one-finger drag, 2 is a two-finger scale and rotate, and -1 ignores moves until the
     * next ACTION_DOWN.
     */
    public int touchMode = 1;
    public final Paint paint;

    public final Matrix imageMatrix;
    /**
     * Source pixels kept in front of the decoration; null means no layering beyond the plain
     * source.
     */
    public Bitmap maskBitmap;
    public final PorterDuffXfermode dstAtopMode;

    public final PorterDuffXfermode dstOverMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
    /**
     * Shared nine-value scratch buffer: getMatrixScale, renderResult, loadSource and clear all
     * overwrite it.
     */
    public final float[] matrixValues;
    /**
     * Snapshot taken when a gesture starts, so each move re-applies the total change since then
     * instead of adding up per-event deltas.
     */
    public final Matrix savedMatrix;

    public final void show() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Needs at least two pointers, because getX(1) is read unconditionally; it is only called in
     * mode 2.
     */
    public final void computeMidPoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        midPoint.set(x / 2, y / 2);
    }
    
    /**
     * Returns the direction, in degrees, from pointer 1 to pointer 0, or 0 with a single pointer;
     * pinch rotation is the difference from startAngle.
     */
    public final float getAngle(MotionEvent event) {
        float angle = 0.0F;
        if (event.getPointerCount() >= 2) {
            double deltaX = event.getX() * 1.0D - event.getX(1) * 1.0D;
            double deltaY = event.getY() * 1.0D - event.getY(1) * 1.0D;
            double radians = Math.atan2(deltaY, deltaX);
            angle = (float)Math.toDegrees(radians);
        }
    
        return angle;
    }

    /**
     * Returns MSCALE_X and leaves all nine values in matrixValues, which the pinch code then reads
     * for MSKEW_Y.
     */
    public final float getMatrixScale(Matrix matrix) {
        matrix.getValues(matrixValues);
        float f2 = matrixValues[0];
        return f2;
    }
    
    public final float spacing(MotionEvent event) {
        float distance = 0.0F;
        if (event.getPointerCount() >= 2) {
            double px = event.getX() * 1.0D - event.getX(1) * 1.0D;
            double py = event.getY() * 1.0D - event.getY(1) * 1.0D;
            distance = (float)Math.sqrt(Math.pow(px, 2) + Math.pow(py, 2));
        }
    
        return distance;
    }

    public MaskImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.destRect = new Rect();
        this.srcRect = new Rect();
        this.paint = new Paint();
        this.dstAtopMode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
        this.imageMatrix = new Matrix();
        this.maskBitmap = null;
        this.matrixValues= new float[9];
        this.savedMatrix = new Matrix();
        new LinkedHashMap();
    }

    /**
     * When useAsMask is set, the same bitmap serves as both source and mask and no segmentation
     * runs.
     */
    public final void setImage(@NonNull Bitmap bitmap, boolean useAsMask) {
        if (!Intrinsics.areEqual(sourceBitmap, bitmap)) { 
            // 相同不初始化
            sourceBitmap = bitmap;
            // 重新开始绘制
            destRect.setEmpty();
            srcRect.setEmpty();
            srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (!useAsMask) {
                segmentSource();
            } else {
                maskBitmap = bitmap;
            }
        }
    }

    /**
     * On success the callback passes the segmentation bitmap to applyMask; on failure the current
     * mask is left unchanged.
     */
    public final void segmentSource() {
        Bitmap bitmap = sourceBitmap;
        if (bitmap != null) {
            KeyValue.INSTANCE.segment(bitmap, new MaskResultCallback());
        }
    }

    /**
     * The same item is ignored, so pass a different one or call clear() first to reload.
     */
    public final void loadSource(@NonNull DownloadItem item) {
        if (! Intrinsics.areEqual(currentItem, item)) {
            currentItem = item;
            baseBitmap = BitmapFactory.decodeFile(item.getFilePath());
            overlayBitmap = BitmapFactory.decodeFile(item.getThumbPath());
            imageMatrix.reset();
            ArraysKt.fill(matrixValues, 0.0F, 0, matrixValues.length);
            Bitmap firstBitmap = baseBitmap != null ? baseBitmap : overlayBitmap;
            if (firstBitmap != null) {
                // Centres the first decoded bitmap in the view; for example, a 1000x800 view and a
                // 600x400 bitmap give an offset of (200,200).
                float offsetX = (float)(this.getWidth() - firstBitmap.getWidth()) / 2.0F;
                float offsetY = (float)(this.getHeight() - firstBitmap.getHeight()) / 2.0F;
                imageMatrix.postTranslate(offsetX, offsetY);
                // Uses destRect's centre as left by the last onDraw, shifted into bitmap
                // coordinates; with a centre of (500,400) and the offset above, the pivot is
                // (300,200).
                this.pivotX = (float) destRect.centerX() - offsetX;
                pivotY = (float) destRect.centerY() - offsetY;
            }
            // Shrinks the decoration to 80% about the view centre after the translation, so it
            // starts inside the photo.
            imageMatrix.postScale(0.8F, 0.8F, (float)getWidth() / 2.0F, (float)getHeight() / 2.0F);
            this.invalidate();
        }
    }

    /**
     * Returns null unless a source and at least one decoration bitmap exist; the result is
     * source-sized and unrelated to the view's size.
     */
    public final Bitmap renderResult() {
        if ((this.baseBitmap != null || this.overlayBitmap != null) && this. sourceBitmap != null) {
            Bitmap sourceBitmap = this. sourceBitmap;
            Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = bitmap;
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                this.paint.reset();
                // Everything is drawn into one layer so the porter-duff modes only combine with
                // these pixels, not with the canvas behind.
                int layer = canvas.saveLayer(0.0F, 0.0F, (float)this.sourceBitmap.getWidth() * 1.0F, (float)this.sourceBitmap.getHeight() * 1.0F, null);
                canvas.drawBitmap(this.sourceBitmap, 0.0F, 0.0F, this.paint);
                if (this.maskBitmap != null) {
                     // DST_ATOP keeps the source only where the mask has alpha, leaving the layer
                     // holding the cut-out subject, assuming an opaque source.
                     paint.setXfermode(this.dstAtopMode);
                     canvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.paint);
                     // From here on, drawing with this paint goes behind the existing pixels.
                     paint.setXfermode(this.dstOverMode);
                }

                canvas.save();
                // Converts view pixels to source pixels; for example, a 2000-pixel-wide source
                // fitted into a 1000-pixel destRect gives 2. destRect must already be set by
                // onDraw.
                float scale = (float)this.sourceBitmap.getWidth() * 1.0F / (float)this.destRect.width();
                imageMatrix.getValues(matrixValues);
                float s0 = matrixValues[0] * scale;
                // Translation is made relative to destRect, then scaled; a view translation of
                // (300,150) with a destRect origin of (100,0) and a scale of 2 becomes (400,300).
                matrixValues[2] = (matrixValues[2] - (float)(destRect.left)) * scale;
                matrixValues[5] = (matrixValues[5] - (float)  destRect.top) * scale;
                // MSCALE_Y is taken from MSCALE_X. Every gesture here applies uniform scale and
                // rotation, so the two are equal.
                matrixValues[4]  = s0;
                matrixValues[0] = (matrixValues[0] * scale);
                matrixValues[1]  = matrixValues[1] * scale;
                matrixValues[3]  = matrixValues[3] * scale;

                // The bitmap-space values go into a separate matrix; the view's own matrix is kept.
                Matrix exportMatrix = new Matrix();
                exportMatrix.setValues(matrixValues);

                if (this.baseBitmap != null) {
                    canvas.drawBitmap(this.baseBitmap, exportMatrix, this.paint);
                }

                if (this.overlayBitmap != null) {
                    canvas.drawBitmap(this.overlayBitmap, exportMatrix, null);
                }

                canvas.restore();
                if (maskBitmap != null) {
                    // With DST_OVER, the full source fills the pixels still transparent after the
                    // cut-out and decorations, restoring the background.
                    canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, paint);
                }
                canvas.restoreToCount(layer);
                bitmap2 = bitmap;
            }

            return bitmap2;
        } else {
            return null;
        }
    }
    
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.sourceBitmap != null) {
            // Fit-centre geometry is computed only while destRect is empty, so setImage clearing
            // it forces a new layout.
            if (this.destRect.isEmpty()) {
                float imageRatio = this.sourceBitmap.getHeight() * 1.0F / this.sourceBitmap.getWidth();
                int viewHeight = this.getBottom() - this.getTop();
                int viewWidth = this.getRight() - this.getLeft();
                float viewRatio = viewHeight * 1.0F / viewWidth;
                // A view relatively wider than the image gets side margins. For example, a
                // 1080x1920 view and a 1000x1000 image give a vertical margin of (1920-1080)/2 =
                // 420, so destRect is (0,420,1080,1500).
                if (viewRatio <= imageRatio) {
                    int sideMargin = (int)(((float)viewWidth - (float)viewHeight / imageRatio) / 2);
                    this.destRect.set(sideMargin, 0, viewWidth - sideMargin, viewHeight);
                } else {
                    int verticalMargin = (int)(((float)viewHeight - (float)viewWidth * imageRatio) / 2);
                    this.destRect.set(0, verticalMargin, viewWidth, viewHeight - verticalMargin);
                }
            }
    
            this.paint.reset();
            canvas.drawColor(Color.WHITE);
            int layer = canvas.saveLayer(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), (Paint)null);
            canvas.drawBitmap(this.sourceBitmap, this.srcRect, this.destRect, this.paint);

            // Without an item, or for the one key excluded here, only the plain source is shown.
            if (this.currentItem != null && !Intrinsics.areEqual(this.currentItem.getKey(),  StringKeys.decode("LhhQMgQPC1U="))) {
                if (this.maskBitmap != null) {
                    this.paint.setXfermode(this.dstAtopMode);
                    canvas.drawBitmap(this.maskBitmap, this.srcRect, this.destRect, this.paint);
                    this.paint.setXfermode(this.dstOverMode);
                }
    
                canvas.save();
                // Decorations are clipped to the photo's fitted area so they never draw into the
                // margins.
                canvas.clipRect(this.destRect);
                if (this.baseBitmap != null) {
                    canvas.drawBitmap(this.baseBitmap, this.imageMatrix, this.paint);
                }
    
                if (this.overlayBitmap != null) {
                    canvas.drawBitmap(this.overlayBitmap, this.imageMatrix, null);
                }
    
                canvas.restore();
                if (this.maskBitmap != null) {
                    canvas.drawBitmap(this.sourceBitmap, this.srcRect, this.destRect, this.paint);
                }
    
                canvas.restoreToCount(layer);

            }
        }

    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN :
                // Drag keeps the matrix from the moment of touch-down, and each move re-applies
                // the full offset from that first point.
                savedMatrix.set(imageMatrix);
                this.touchDownX = event.getX();
                touchDownY = event.getY();
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger restarts from the current matrix; startDistance and startAngle
                // are the references for later scale and rotation.
                savedMatrix.set(imageMatrix);
                touchMode = 2;
                startDistance = this.spacing(event);
                startAngle = getAngle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    imageMatrix.set(savedMatrix);
                    imageMatrix.postTranslate(event.getX() - touchDownX, event.getY() - touchDownY);
                    invalidate();
                } else if (touchMode == 2) {
                    float newDistance = this.spacing(event);
                    float scale = newDistance / this.startDistance;
                    float newAngle = (this.getAngle(event) - this.startAngle) % 360;
                    this.computeMidPoint(event);
                    this.imageMatrix.set(this.savedMatrix);
                    // The bitmap-space pivot is mapped through the restored matrix, so rotation
                    // turns about where that point currently appears.
                    this.pointBuffer[0] = this.pivotX;
                    this.pointBuffer[1] = this.pivotY;
                    this.imageMatrix.mapPoints(this.pointBuffer);
                    this.imageMatrix.postRotate(newAngle, this.pointBuffer[0], this.pointBuffer[1]);
                    // After rotation MSCALE_X is scale times cos(angle) and MSKEW_Y scale times
                    // sin(angle), so the scale is their hypotenuse.
                    float scaleCos = getMatrixScale(imageMatrix);
                    float currentScale = (float) Math.hypot(scaleCos, matrixValues[Matrix.MSKEW_Y]);
                    // Only zoom while the current scale stays between 0.2 and 5
                    if (scale > 1.0F && currentScale < 5.0F || scale < 1.0F && currentScale > 0.2F) {
                        this.imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    this.invalidate();
                }
                break;
            default:
                // Any other action, including ACTION_UP and a second finger lifting, ends the
                // gesture; later moves are ignored until a new ACTION_DOWN.
                touchMode = -1;
                return false;
        }

        return true;
    }

    // Turns the mask's alpha into a red overlay; returns null when no pixel is clearly opaque.
    public static final Bitmap createMask( @NonNull Bitmap source, Bitmap mask) {
        // The buffer is sized from the source, but pixels are read using the mask's width as row
        // stride, so the mask is expected to match the source dimensions. A null mask leaves every
        // pixel at alpha 0, and the method returns null.
        int[] surfixIntArr = new int[source.getWidth() * source.getHeight()];
        if (mask != null) {
            mask.getPixels(surfixIntArr, 0, mask.getWidth(), 0, 0, mask.getWidth(), mask.getHeight())  ;
        }
        boolean isNotEmpty = false;
        for (int index = 0; index < surfixIntArr.length; index++) {
            int alpha = Color.alpha(surfixIntArr[index]);
            // Above 200 counts as clearly opaque; alpha values from 21 to 200 stay in the mask but
            // alone cannot make it non-empty.
            if (alpha  > 200){
                isNotEmpty = true;
            }
          
            // Near-transparent noise at alpha 20 or below is cleared. For example, alpha 150
            // becomes a red pixel with alpha 150, and alpha 10 becomes fully transparent.
            if (alpha > 20) {
                surfixIntArr[index] = Color.argb(alpha, 255, 0, 0);
            } else {
                surfixIntArr[index] = Color.argb(0, 255, 0, 0);
            }
        }

        return isNotEmpty ? Bitmap.createBitmap(surfixIntArr, source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888) : null;
    }

    private final void setRegMask(Bitmap mask) {
        Bitmap sourceBitmap = this.sourceBitmap;
        if (sourceBitmap != null) {
            // The source captured at this call sizes the mask and, in the continuation, is the
            // bitmap cut by it. The threshold runs on a background thread and the result is
            // handled on the UI thread.
            Task.callInBackground(() -> createMask(sourceBitmap, mask))
                    .continueWith(task -> onMaskCreated(this, sourceBitmap, task), Task.UI_THREAD_EXECUTOR);
        }

    }

    /**
     * A null result, meaning no clearly opaque pixel, leaves the current mask as it was.
     */
    public static final Unit onMaskCreated(MaskImageView view, Bitmap source, Task task) {
        Bitmap result = (Bitmap) task.getResult();
        if (result != null) {
            // DST_IN keeps source pixels only where the red mask has alpha, scaling them by it, so
            // maskBitmap becomes the cut-out subject and the red bitmap is recycled.
            if (result.hasAlpha()) {
                Bitmap masked = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
                if (masked != null) {
                    view.paint.reset();
                    Canvas canvas = new Canvas(masked);
                    canvas.drawBitmap(source, 0.0F, 0.0F, view.paint);
                    view.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    canvas.drawBitmap(result, 0.0F, 0.0F, view.paint);
                    view.maskBitmap = masked;
                    result.recycle();
                    view.postInvalidate();
                }
            } else {
                view.maskBitmap = result;
                view.postInvalidate();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Static entry point to the private setRegMask, used by the segmentation callback.
     */
    public static final void applyMask(MaskImageView view, Bitmap bitmap) {
        view.setRegMask(bitmap);
    }


    /**
     * Drops the decoration and its transform but keeps the source and mask; clearing currentItem
     * lets the same item load again.
     */
    public final void clear() {
        this.setVisibility(View.GONE);
        if (this.baseBitmap != null) {
            this.baseBitmap.recycle();
        }

        this.baseBitmap = null;
        if (this.overlayBitmap != null) {
            this.overlayBitmap.recycle();
        }

        this.overlayBitmap = null;
        imageMatrix.reset();
        ArraysKt.fill(matrixValues, 0.0F, 0, matrixValues.length);
        this.currentItem = null;
    }

    /**
     * Adapts the three-argument Kotlin function passed to segment, casting each argument to its
     * expected type.
     */
    private final class MaskResultCallback extends Lambda implements Function3 {

        MaskResultCallback() {
            super(3);
        }

        /**
         * The byte array is ignored; only the bitmap is used, and only when isSuccess is true.
         */
        public final void onResult(boolean isSuccess, @NonNull byte[] maskData, Bitmap bitmap) {
            if (isSuccess) {
                applyMask(MaskImageView.this, bitmap);
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            this.onResult((Boolean)o, (byte[])o1, (Bitmap)o2);
            return Unit.INSTANCE;
        }
    }

}
