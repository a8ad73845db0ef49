package app.cache.shape;

import android.graphics.RectF;

/**
 * A handle of the crop window (a corner, an edge, or the centre). Dragging it to (x, y) moves the
 * edges it holds, kept inside the image rectangle and snapped to the image edges within snapRadius;
 * the centre moves the whole window. WINDOW is the crop window the handles move.
 */
public enum CropHandle {
    TOP_LEFT(true, true, false, false),
    TOP_RIGHT(false, true, true, false),
    BOTTOM_LEFT(true, false, false, true),
    BOTTOM_RIGHT(false, false, true, true),
    LEFT(true, false, false, false),
    TOP(false, true, false, false),
    RIGHT(false, false, true, false),
    BOTTOM(false, false, false, true),
    CENTER(false, false, false, false);

    /** The smallest width and height the window keeps, in pixels. */
    public static final float MIN_SIZE = 40f;
    public static final RectF WINDOW = new RectF();

    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottom;

    CropHandle(boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private static float snap(float v, float edge, float snapRadius) {
        return Math.abs(v - edge) <= snapRadius ? edge : v;
    }

    /** Moves the held edges to (x, y), free in ratio. */
    public void updateCropWindow(float x, float y, RectF imageRect, float snapRadius) {
        RectF w = WINDOW;
        if (this == CENTER) {
            float dx = x - w.centerX();
            float dy = y - w.centerY();
            dx = Math.max(imageRect.left - w.left, Math.min(imageRect.right - w.right, dx));
            dy = Math.max(imageRect.top - w.top, Math.min(imageRect.bottom - w.bottom, dy));
            w.offset(dx, dy);
            return;
        }
        if (left) w.left = Math.max(imageRect.left, Math.min(snap(x, imageRect.left, snapRadius), w.right - MIN_SIZE));
        if (right) w.right = Math.min(imageRect.right, Math.max(snap(x, imageRect.right, snapRadius), w.left + MIN_SIZE));
        if (top) w.top = Math.max(imageRect.top, Math.min(snap(y, imageRect.top, snapRadius), w.bottom - MIN_SIZE));
        if (bottom) w.bottom = Math.min(imageRect.bottom, Math.max(snap(y, imageRect.bottom, snapRadius), w.top + MIN_SIZE));
    }

    /** Moves the held edges to (x, y) keeping width / height = aspectRatio. */
    public void updateFixedRatioCropWindow(float x, float y, float aspectRatio, RectF imageRect, float snapRadius) {
        updateCropWindow(x, y, imageRect, snapRadius);
        if (this == CENTER || aspectRatio <= 0f) {
            return;
        }
        RectF w = WINDOW;
        if (left || right) {
            float height = w.width() / aspectRatio;
            if (top) w.top = w.bottom - height;
            else if (bottom) w.bottom = w.top + height;
            else {
                float cy = w.centerY();
                w.top = cy - height / 2;
                w.bottom = cy + height / 2;
            }
        } else {
            float width = w.height() * aspectRatio;
            float cx = w.centerX();
            w.left = cx - width / 2;
            w.right = cx + width / 2;
        }
    }
}
