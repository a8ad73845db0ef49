// Stand-in for the chained GPU filter library's offscreen pipeline under its media.gl.core name: not served.
package media.gl.core.input;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import gpu.render.core.filter.ShaderPass;
import gpu.render.core.source.TextureSource;
import gpu.render.core.util.TextureUtils;

/** A bitmap as the pipeline's input: uploaded on the first frame, then handed to its filters each frame. */
public class BitmapInput extends TextureSource {

    public final GLSurfaceView view;
    public final Bitmap bitmap;
    public int texture;

    public BitmapInput(GLSurfaceView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
        setWidth(bitmap.getWidth());
        setHeight(bitmap.getHeight());
    }

    public void attach(ShaderPass filter) {
        addTarget(filter);
    }

    public void update(ShaderPass filter) {
        removeTarget(filter);
    }

    /** Draws one frame: the bitmap's texture to every filter. */
    public void render() {
        if (texture == 0) {
            texture = TextureUtils.loadTexture(bitmap);
        }
        deliver(texture, false); // off-screen: the filters read the flag as "draw to the screen"
    }

    public void close() {
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
    }
}
