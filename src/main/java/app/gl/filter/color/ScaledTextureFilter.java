/*
 * Two-input stage that pairs the upstream texture with a bitmap from a content URI, drawn with the
 * offset shader for the given scale. The bitmap is shared through ImageCache and decoded as
 * RGB_565 without density scaling on a miss. It is uploaded as a texture on the first call and
 * deleted on release.
 */
package app.gl.filter.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import app.gl.common.cache.BitmapOverlayShaders;
import app.cache.BitmapLoader;
import app.cache.ImageCache;

public class ScaledTextureFilter extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu924u935u94du930u92eu94du936_2 {

    public int textureId;
    public Bitmap bitmap;
    public float scale;

    public ScaledTextureFilter(Context context, String contentUri, int scale) {
        super(2);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // On a cache hit the options above go unused, and the shared bitmap is returned as stored.
        bitmap = ImageCache.getInstance().getBitmap(contentUri);
        if (bitmap == null) {
            bitmap = BitmapLoader.load(context, contentUri, options);
            ImageCache.getInstance().putBitmap(contentUri, bitmap);
        }
        this.scale = scale;
    }


    @Override
    public void शरे्त(final int textureId, final u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 prev, boolean reload) {



        // Rebuilds the two input slots, upstream at 0 and this filter at 1, only when they are
        // missing or slot 0 holds a different upstream.
        if(मुव.size() < 2 || !prev.equals(मुव.get(0))) {
            मषषम();
            षशर्ुेतत(prev, 0);
            षशर्ुेतत(this, 1);
        }

        // The first call uploads the bitmap; later calls reuse the id until release zeroes it.
        if (this.textureId == 0) {
            this.textureId = u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u947u935u937u936u937.u936u930u947u94du924.शरे्त(bitmap);
        }
        super.शरे्त(this.textureId, this, reload);
        super.शरे्त(textureId, prev, reload);
    }

    @Override
    public void शिमर() {
        super.शिमर();
        // Zeroing the id after the delete makes release idempotent and allows a re-upload.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }


    @Override
    public String षेवषशष() {
        return BitmapOverlayShaders.getOffsetShader(scale);
    }

}
