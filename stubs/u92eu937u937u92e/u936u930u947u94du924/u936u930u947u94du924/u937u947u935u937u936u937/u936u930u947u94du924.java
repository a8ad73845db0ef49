// Stand-in for the chained GPU filter library's texture helper under its escaped-Devanagari name: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u947u935u937u936u937;

import android.graphics.Bitmap;

/** gpu.render.core.util.TextureUtils under this name. */
public final class u936u930u947u94du924 {

    private u936u930u947u94du924() {
    }

    public static int शरे्त(Bitmap bitmap) {
        return gpu.render.core.util.TextureUtils.loadTexture(bitmap);
    }
}
