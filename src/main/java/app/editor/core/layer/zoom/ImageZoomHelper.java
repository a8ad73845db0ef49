package app.editor.core.layer.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.ui.gesture.ScaleChangeListener;
import app.ui.gesture.SimpleCallback;
import app.ui.gesture.TouchMoveListener;

/**
 * Pan and zoom of an ImageView's picture (the view stays in MATRIX mode): the base matrix fits the
 * picture in the view by the scale type, the user's pinch and drag go into a second matrix, and the
 * view is drawn with both. In eraser mode one finger draws, so only two or more fingers pan and zoom.
 */
public class ImageZoomHelper {
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 3.0f;

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] values = new float[9];
    public final ScaleGestureDetector scaleDetector;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public boolean zoomable = true;
    public boolean eraser;
    public int pointerCount;
    public float lastX;
    public float lastY;
    public float movedX;
    public float movedY;
    public boolean dragging;
    public ScaleChangeListener scaleChangeListener;
    public TouchMoveListener viewDragListener;

    public ImageZoomHelper(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE / 2 || factor > 1f)) {
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    apply();
                    if (scaleChangeListener != null) {
                        scaleChangeListener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                    }
                }
                return true;
            }
        });
    }

    /** The picture's place on the view, or null when the view has no picture. */
    public RectF getRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    public boolean hasRect() {
        return getRect() != null;
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** The user's zoom (1: as fitted). */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType type) {
        if (type != null && type != ImageView.ScaleType.MATRIX && type != scaleType) {
            scaleType = type;
            update();
        }
    }

    public void setPointerCount(int pointerCount) {
        this.pointerCount = pointerCount;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        update();
    }

    public void setOnScaleChangeListener(ScaleChangeListener listener) {
        this.scaleChangeListener = listener;
    }

    public void setOnViewDragListener(TouchMoveListener listener) {
        this.viewDragListener = listener;
    }

    /** Zooms to the scale about the view's centre, then tells the callback. */
    public void setScale(float scale, SimpleCallback callback) {
        float current = getScale();
        if (current > 0) {
            float factor = scale / current;
            suppMatrix.postScale(factor, factor, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
            apply();
        }
        if (callback != null) {
            callback.onDone();
        }
    }

    /** A new picture: fitted again, the user's zoom dropped. */
    public void onImageChanged() {
        suppMatrix.reset();
        update();
    }

    /** Fits the picture in the view again (the view's size or picture changed), keeping the user's zoom unless zoom is off. */
    public void update() {
        if (!zoomable) {
            suppMatrix.reset();
        }
        updateBaseMatrix();
        apply();
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable || imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        boolean canDrag = !eraser || pointerCount > 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                movedX = 0;
                movedY = 0;
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastX = focusX(event);
                lastY = focusY(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = focusX(event);
                float y = focusY(event);
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (canDrag && !scaleDetector.isInProgress()) {
                    suppMatrix.postTranslate(dx, dy);
                    apply();
                    dragging = true;
                    movedX += dx;
                    movedY += dy;
                    if (viewDragListener != null) {
                        viewDragListener.onMove(dx, dy);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScale() < MIN_SCALE) {
                    setScale(MIN_SCALE, null);
                }
                if (dragging && viewDragListener != null) {
                    viewDragListener.onMoveEnd(movedX, movedY);
                }
                dragging = false;
                break;
            default:
        }
        return true;
    }

    public final float focusX(MotionEvent event) {
        float sum = 0;
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sum += event.getX(i);
                count++;
            }
        }
        return count == 0 ? event.getX() : sum / count;
    }

    public final float focusY(MotionEvent event) {
        float sum = 0;
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sum += event.getY(i);
                count++;
            }
        }
        return count == 0 ? event.getY() : sum / count;
    }

    public final void apply() {
        imageView.setImageMatrix(getDrawMatrix());
        imageView.invalidate();
    }

    public final void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable d = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (d == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        float sx = viewWidth / dw;
        float sy = viewHeight / dh;
        switch (scaleType) {
            case CENTER:
                baseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
                break;
            case CENTER_CROP: {
                float s = Math.max(sx, sy);
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((viewWidth - dw * s) / 2f, (viewHeight - dh * s) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                float s = Math.min(1f, Math.min(sx, sy));
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((viewWidth - dw * s) / 2f, (viewHeight - dh * s) / 2f);
                break;
            }
            default: {
                RectF src = new RectF(0, 0, dw, dh);
                RectF dst = new RectF(0, 0, viewWidth, viewHeight);
                Matrix.ScaleToFit fit = Matrix.ScaleToFit.CENTER;
                if (scaleType == ImageView.ScaleType.FIT_START) {
                    fit = Matrix.ScaleToFit.START;
                } else if (scaleType == ImageView.ScaleType.FIT_END) {
                    fit = Matrix.ScaleToFit.END;
                } else if (scaleType == ImageView.ScaleType.FIT_XY) {
                    fit = Matrix.ScaleToFit.FILL;
                }
                baseMatrix.setRectToRect(src, dst, fit);
                break;
            }
        }
        baseMatrix.postTranslate(imageView.getPaddingLeft(), imageView.getPaddingTop());
    }
}
