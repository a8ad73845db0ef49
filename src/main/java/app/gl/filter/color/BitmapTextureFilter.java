/*
 * Feeds a two-input stage with a bitmap loaded from a content URI, uploaded once as a GL texture
 * and paired with the upstream texture. The bitmap comes from the shared ImageCache; on a miss it
 * is decoded by BitmapLoader and stored back. The shader depends on the scale given to the
 * constructor.
 */
package app.gl.filter.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import app.gl.common.cache.BitmapOverlayShaders;
import app.cache.BitmapLoader;
import app.cache.ImageCache;

public class BitmapTextureFilter extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu924u935u94du930u92eu94du936_2 {

    public int textureId;
    public Bitmap bitmap;
    public float scale;

    public BitmapTextureFilter(Context context, String contentUri, int scale) {
        super(2);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // A cache hit returns the stored bitmap, so the RGB_565 and no-scaling options only affect
        // a fresh decode.
        bitmap = ImageCache.getInstance().getBitmap(contentUri);
        if (bitmap == null) {
            bitmap = BitmapLoader.load(context, contentUri, options);
            ImageCache.getInstance().putBitmap(contentUri, bitmap);
        }
        // The int argument is widened to float for the shader lookup.
        this.scale = scale;
    }


    @Override
    public void शरे्त(final int textureId, final u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 prev, boolean reload) {

        // input 0 is the upstream filter, input 1 is this filter's own bitmap texture
        if(मुव.size() < 2 || !prev.equals(मुव.get(0))) {
            // Inputs are rebuilt only when fewer than two exist or a different upstream arrives,
            // so repeated calls from the same upstream skip the reset.
            मषषम();
            षशर्ुेतत(prev, 0);
            षशर्ुेतत(this, 1);
        }

        // The upload happens on the first call, and again only after release has set textureId
        // back to 0.
        if (this.textureId == 0) {
            this.textureId = u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u947u935u937u936u937.u936u930u947u94du924.शरे्त(bitmap);
        }
        super.शरे्त(this.textureId, this, reload);
        super.शरे्त(textureId, prev, reload);
    }

    @Override
    public void शिमर() {
        super.शिमर();
        // The zero check makes release repeatable, because a second call finds 0 and deletes
        // nothing.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }


    @Override
    public String षेवषशष() {
        return BitmapOverlayShaders.getScaledShader(scale);
    }

}
