// Stand-in for the chained GPU filter library under its render.gl name: not served.
package render.gl.core.util;

import android.graphics.Bitmap;

/** gpu.render.core.util.TextureUtils under this name. */
public final class TextureUtils {

    private TextureUtils() {
    }

    public static int loadTexture(Bitmap bitmap) {
        return gpu.render.core.util.TextureUtils.loadTexture(bitmap);
    }
}
