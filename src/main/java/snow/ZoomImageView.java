package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view the user can pinch to zoom (when zoom is enabled); tells its listener about taps.
 */
public class ZoomImageView extends ImageView {
    /** Told when the image is tapped. */
    public interface Listener {
        void onImageTap(ZoomImageView view);
    }

    public Listener listener;
    public boolean zoomEnabled;
    public float scale = 1f;
    public final ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageTap(this);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void showBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /** Whether the zoomed photo still has content beyond its left edge to show (only once zoomed in). */
    public boolean canScrollLeft(float deltaX, float deltaY) {
        return scale > 1f;
    }

    /** Whether the zoomed photo still has content beyond its right edge to show (only once zoomed in). */
    public boolean canScrollRight(float deltaX, float deltaY) {
        return scale > 1f;
    }

    /** Drops the image and resets the zoom. */
    public void recycle() {
        setImageDrawable(null);
        scale = 1f;
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
