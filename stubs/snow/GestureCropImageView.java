// Stand-in for the crop library's (uCrop, renamed into snow; not served under this name) gesture crop image view.
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.imaging.cropping.Styleables;
import app.imaging.cropping.listener.CropBoundsChangeListener;
import app.imaging.cropping.transform.TransformEvents;

/**
 * The image under the crop frame: it is scaled, moved and rotated by gestures (or by calls), is kept
 * covering the crop rectangle, and hands back the part of the picture inside that rectangle.
 */
public class GestureCropImageView extends AppCompatImageView {

    public final Matrix imageMatrix = new Matrix();
    public final RectF cropRect = new RectF();
    public Bitmap bitmap;
    public float targetAspectRatio;
    public CropBoundsChangeListener cropBoundsChangeListener;
    public TransformEvents.ScaleListener transformImageListener;
    public boolean cancelled;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (transformImageListener != null) {
                    transformImageListener.onStart();
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                if (transformImageListener != null) {
                    transformImageListener.onProgress(getCurrentScale());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (transformImageListener != null) {
                    transformImageListener.onEnd(detector.getScaleFactor());
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    /** Reads the target ratio (x:y) the layout gives; none keeps the picture's own ratio. */
    public void processStyledAttributes(TypedArray a) {
        float x = Math.abs(a.getFloat(Styleables.ucrop_UCropView_ucrop_aspect_ratio_x, 0));
        float y = Math.abs(a.getFloat(Styleables.ucrop_UCropView_ucrop_aspect_ratio_y, 0));
        targetAspectRatio = x == 0 || y == 0 ? 0 : x / y;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        this.cropBoundsChangeListener = listener;
    }

    public void setTransformImageListener(TransformEvents.ScaleListener listener) {
        this.transformImageListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        this.cancelled = false;
        super.setImageBitmap(bm);
        fitToCropBounds();
    }

    /** The picture at the smallest scale that covers the crop rectangle, centred on it. */
    public void fitToCropBounds() {
        imageMatrix.reset();
        if (bitmap != null && !cropRect.isEmpty()) {
            float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2, cropRect.centerY() - bitmap.getHeight() * scale / 2);
        }
        setImageMatrix(imageMatrix);
    }

    /** Sets the crop ratio (width / height); 0 takes the picture's own ratio. The overlay is told. */
    public void setTargetAspectRatio(float ratio) {
        if (ratio == 0 && bitmap != null && bitmap.getHeight() > 0) {
            ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        }
        targetAspectRatio = ratio;
        if (cropBoundsChangeListener != null && ratio > 0) {
            cropBoundsChangeListener.onAspectRatioChanged(ratio);
        }
    }

    /** The crop rectangle (view coordinates) the picture has to cover: the picture is fitted to it again. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (rect.height() > 0) {
            targetAspectRatio = rect.width() / rect.height();
        }
        fitToCropBounds();
    }

    public void postScale(float factor, float px, float py) {
        imageMatrix.postScale(factor, factor, px, py);
        setImageMatrix(imageMatrix);
    }

    /** Turns the picture by the given degrees round the middle of the crop rectangle. */
    public void rotate(float degrees) {
        imageMatrix.postRotate(degrees, cropRect.centerX(), cropRect.centerY());
        setImageMatrix(imageMatrix);
    }

    public float getCurrentScale() {
        float[] v = new float[9];
        imageMatrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    /** Scales and moves the picture so that it covers the whole crop rectangle (at once: no animation here). */
    public void setImageToWrapCropBounds(boolean animate) {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        if (bounds.width() < cropRect.width() || bounds.height() < cropRect.height()) {
            float factor = Math.max(cropRect.width() / bounds.width(), cropRect.height() / bounds.height());
            imageMatrix.postScale(factor, factor, bounds.centerX(), bounds.centerY());
            bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageMatrix.mapRect(bounds);
        }
        float dx = 0;
        float dy = 0;
        if (bounds.left > cropRect.left) dx = cropRect.left - bounds.left;
        else if (bounds.right < cropRect.right) dx = cropRect.right - bounds.right;
        if (bounds.top > cropRect.top) dy = cropRect.top - bounds.top;
        else if (bounds.bottom < cropRect.bottom) dy = cropRect.bottom - bounds.bottom;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    public void cancelAnimations() {
    }

    /** Drops a crop on its way: getCroppedImage hands back nothing until a picture is set again. */
    public void cancelCropping() {
        cancelled = true;
    }

    /** The picture's pixels inside the crop rectangle, at the picture's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cancelled || cropRect.isEmpty()) {
            return null;
        }
        float scale = getCurrentScale();
        int w = Math.max(1, Math.round(cropRect.width() / scale));
        int h = Math.max(1, Math.round(cropRect.height() / scale));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-cropRect.left, -cropRect.top);
        canvas.concat(imageMatrix);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds(true);
        }
        return true;
    }
}
