// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.util;

import android.graphics.Bitmap;

/** gpu.render.core.util.TextureUtils under this name. */
public final class TextureUtils {

    private TextureUtils() {
    }

    public static int getTexture(Bitmap bitmap) {
        return gpu.render.core.util.TextureUtils.loadTexture(bitmap);
    }
}
