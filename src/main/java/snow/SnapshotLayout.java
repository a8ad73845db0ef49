/*
 * Renders the layout into a new Bitmap. It uses the laid-out size, or an inferred size when the
 * layout has no size yet. getWidthAndHeight fills the width and height fields. getBitmap reads
 * them, picks a pixel format and draws the view into a canvas shifted by its scroll offset.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SnapshotLayout extends ConstraintLayout {

    /**
     * Hold the size from the last getWidthAndHeight call.
     */
    public int width = 0;
    public int height = 0;


    public SnapshotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获得宽高，宽或高为0时按4:3推算
     */
    private void getWidthAndHeight() {
        width = getRight() - getLeft();
        height = getBottom() - getTop();
        // If either side is 0, height becomes width*4/3 with integer division. A width of 600
        // gives 800. When the width is also 0 it comes from the display: 1080 px gives 1440.
        if (height == 0 || width == 0) {
            if (width > 0) {
                height = width * 4 / 3;
            } else {
                Context instance = getContext();
                if (instance == null) {
                    // Without a context the zero size stays, and getBitmap returns null.
                    return;
                }
                width = instance.getResources().getDisplayMetrics().widthPixels;
                height = width * 4 / 3;
            }
        }
    }

    /**
     * 获得Bitmap的快照
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = null;
        try {
            getWidthAndHeight();
            int viewWidth = width;
            int viewHeight = height;
            if (viewWidth <= 0 || viewHeight <= 0) {
                return null;
            }
            Bitmap.Config quality;
            // A drawing-cache background colour or an opaque view gives RGB_565, which has no
            // alpha. Otherwise every cache quality maps to ARGB_8888.
            boolean opaque = getDrawingCacheBackgroundColor() != 0 || this.isOpaque();
            if (!opaque) {
                switch (getDrawingCacheQuality()) {
                    case DRAWING_CACHE_QUALITY_AUTO:
                    case DRAWING_CACHE_QUALITY_LOW:
                    case DRAWING_CACHE_QUALITY_HIGH:
                    default:
                        quality = Bitmap.Config.ARGB_8888;
                        break;
                }
            } else {
                quality = Bitmap.Config.RGB_565;
            }

            bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), viewWidth, viewHeight, quality);
            bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);

            boolean clear = getDrawingCacheBackgroundColor() != 0;

            Canvas canvas = new Canvas(bitmap);

            if (clear){
                // Fills the bitmap with the cache background colour before the view draws over it.
                bitmap.eraseColor(getDrawingCacheBackgroundColor());
            }

            // computeScroll brings the scroll position up to date, and the translate moves
            // scrolled content back to the bitmap origin.
            computeScroll();
            final int restoreCount = canvas.save();
            canvas.translate(-getScrollX(), -getScrollY());

            draw(canvas);

            canvas.restoreToCount(restoreCount);
            // Detaches the bitmap from the canvas before it is returned.
            canvas.setBitmap(null);

        } catch (Exception e) {
        }
        // After an exception this is null if creation failed, or holds whatever was drawn before
        // the failure.
        return bitmap;
    }
}
