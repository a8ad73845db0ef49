// Stand-in for the chained GPU filter library's offscreen pipeline under its media.gl.core name: not served.
package media.gl.core.output;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import gpu.render.core.filter.BaseFilter;

/** The pipeline's end: draws the texture it is handed and reads it back; draw gives the last picture read. */
public class Drawer {

    /** Options of a drawer (none are read by this stand-in). */
    public static class DrawerParams {
    }

    public final DrawerParams params;
    public Bitmap result;

    /** The pass that receives the filter's texture and reads its own output into result. */
    public final BaseFilter capture = new BaseFilter() {
        @Override
        public void draw() {
            super.draw();
            int width = getWidth();
            int height = getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pixels.position(0);
            bitmap.copyPixelsFromBuffer(pixels);
            result = bitmap;
        }
    };

    public Drawer(DrawerParams params) {
        this.params = params;
    }

    public Bitmap draw() {
        return result;
    }

    public void close() {
        capture.destroy();
        result = null;
    }
}
