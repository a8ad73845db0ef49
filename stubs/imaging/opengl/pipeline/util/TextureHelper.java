// Stand-in for the chained GPU filter library under its imaging name: not served.
package imaging.opengl.pipeline.util;

import android.graphics.Bitmap;

/** gpu.render.core.util.TextureUtils under this name. */
public final class TextureHelper {

    private TextureHelper() {
    }

    public static int loadTexture(Bitmap bitmap) {
        return gpu.render.core.util.TextureUtils.loadTexture(bitmap);
    }
}
