package app.filter.core.core.core.gl;

/**
 * Written from its callers.
 */
public class PixelBuffer {

    public PixelBuffer() {
    }

    public PixelBuffer(int arg0, int arg1) {
    }


    public void init(Object arg0) {
    }

    public android.graphics.Bitmap getBitmap() {
        return null;
    }

    public void recycle() {
    }
}
