package app.filter.core.core.core.gl;

/**
 * Written from its callers.
 */
public class BitmapRenderer {

    public BitmapRenderer() {
    }

    public BitmapRenderer(app.filter.image.gl.OverlayFilter arg0) {
    }

    /** How the bitmap fills the output. */
    public enum ScaleType {
        CENTER_CROP,
        CENTER_INSIDE,
        FIT_XY
    }

    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setBitmap(android.graphics.Bitmap arg0, boolean arg1) {
    }

    public void destroy() {
    }
}
