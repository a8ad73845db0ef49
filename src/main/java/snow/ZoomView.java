package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.startup.main.model.AspectRatio;

/**
 * The camera's zoom: its index (0..max) and the zoom shown over the preview (value / 100, e.g. "1.5x", hidden at 1x).
 * A change of index goes to the listener, which zooms the camera.
 */
public class ZoomView extends View {

    public interface OnZoomChangeListener {
        void onZoomChanged(int zoom);

        void onZoomStart();

        void onZoomEnd();
    }

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public AspectRatio aspectRatio;
    public OnZoomChangeListener listener;
    public int zoomMax;
    public int zoom;
    public int zoomValue = 100;

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setZoomMax(int zoomMax) {
        this.zoomMax = zoomMax;
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(zoom, zoomMax));
    }

    public void setZoomValue(int zoomValue) {
        this.zoomValue = zoomValue;
        invalidate();
    }

    public void setOnZoomChangeListener(OnZoomChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the zoom to index (clamped to 0..max) and tells the listener. */
    public void zoomTo(int index) {
        int clamped = Math.max(0, Math.min(index, zoomMax));
        if (listener == null) {
            zoom = clamped;
            return;
        }
        listener.onZoomStart();
        zoom = clamped;
        listener.onZoomChanged(clamped);
        listener.onZoomEnd();
    }

    /** A pinch: its start and end tell the listener; each step moves the zoom by the scale, in proportion to the max. */
    public void onScaleBegin(android.view.ScaleGestureDetector detector) {
        if (listener != null) {
            listener.onZoomStart();
        }
    }

    public void onScale(android.view.ScaleGestureDetector detector) {
        int step = Math.round((detector.getScaleFactor() - 1f) * zoomMax);
        int clamped = Math.max(0, Math.min(zoom + step, zoomMax));
        if (clamped != zoom) {
            zoom = clamped;
            if (listener != null) {
                listener.onZoomChanged(clamped);
            }
        }
    }

    public void onScaleEnd(android.view.ScaleGestureDetector detector) {
        if (listener != null) {
            listener.onZoomEnd();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (zoomValue <= 100) {
            return;
        }
        String text = (zoomValue / 100) + "." + (zoomValue % 100 / 10) + "x";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
