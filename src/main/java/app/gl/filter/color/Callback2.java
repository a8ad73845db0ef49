/*
 * Same bitmap-input stage as BitmapTextureFilter, but it draws with the shifted shader for its
 * scale. The bitmap is shared through ImageCache, decoded as RGB_565 without density scaling on a
 * miss, and uploaded as a texture on first use. The upstream texture is paired with it as a second
 * input.
 */
package app.gl.filter.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import app.gl.common.cache.BitmapOverlayShaders;
import app.cache.BitmapLoader;
import app.cache.ImageCache;

public class Callback2 extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu924u935u94du930u92eu94du936_2 {

    public int textureId;
    public Bitmap bitmap;
    public float scale;

    public Callback2(Context context, String contentUri, int scale) {
        super(2);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The decode options only take effect when the cache has no entry for contentUri.
        bitmap = ImageCache.getInstance().getBitmap(contentUri);
        if (bitmap == null) {
            bitmap = BitmapLoader.load(context, contentUri, options);
            ImageCache.getInstance().putBitmap(contentUri, bitmap);
        }
        this.scale = scale;
    }


    @Override
    public void शरे्त(final int textureId, final u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 prev, boolean reload) {



        // Clears and re-adds both inputs when the list is incomplete or slot 0 holds a different
        // upstream; otherwise the existing wiring is kept.
        if(मुव.size() < 2 || !prev.equals(मुव.get(0))) {
            मषषम();
            षशर्ुेतत(prev, 0);
            षशर्ुेतत(this, 1);
        }


        // A zero id means the bitmap has not been uploaded, or was released; either way it is
        // uploaded here.
        if (this.textureId == 0) {
            this.textureId = u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u947u935u937u936u937.u936u930u947u94du924.शरे्त(bitmap);
        }
        // This filter's own texture is passed first, then the upstream texture with its source.
        super.शरे्त(this.textureId, this, reload);
        super.शरे्त(textureId, prev, reload);
    }

    @Override
    public void शिमर() {
        super.शिमर();
        // Resetting to 0 lets a later call re-upload the bitmap and stops a double delete.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public String षेवषशष() {
        return BitmapOverlayShaders.getShiftedShader(scale);
    }

}
