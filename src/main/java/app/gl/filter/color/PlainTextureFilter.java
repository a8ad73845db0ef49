/*
 * Two-input stage that pairs the upstream texture with a bitmap from a content URI, drawn with the
 * plain shader and no scale. The bitmap is taken from ImageCache or decoded and cached on a miss.
 * It becomes a GL texture on the first call, and that texture is deleted on release.
 */
package app.gl.filter.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import app.gl.common.cache.BitmapOverlayShaders;
import app.cache.BitmapLoader;
import app.cache.ImageCache;

public class PlainTextureFilter extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu924u935u94du930u92eu94du936_2 {

    public int textureId;
    public Bitmap bitmap;

    public PlainTextureFilter(Context context, String contentUri) {
        super(2);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Options are only used by BitmapLoader, so a cached bitmap keeps whatever format it was
        // stored with.
        bitmap = ImageCache.getInstance().getBitmap(contentUri);
        if (bitmap == null) {
            bitmap = BitmapLoader.load(context, contentUri, options);
            ImageCache.getInstance().putBitmap(contentUri, bitmap);
        }
    }


    @Override
    public void शरे्त(final int textureId, final u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 prev, boolean reload) {

        // Slot 0 must hold the current upstream and slot 1 this filter; any mismatch rebuilds both
        // slots in that order.
        if(मुव.size() < 2 || !prev.equals(मुव.get(0))) {
            मषषम();
            षशर्ुेतत(prev, 0);
            षशर्ुेतत(this, 1);
        }

        // The upload is lazy and is repeated only after release has zeroed the id.
        if (this.textureId == 0) {
            this.textureId = u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u947u935u937u936u937.u936u930u947u94du924.शरे्त(bitmap);
        }
        super.शरे्त(this.textureId, this, reload);
        super.शरे्त(textureId, prev, reload);
    }

    @Override
    public void शिमर() {
        super.शिमर();
        // The zero check keeps a repeated release from deleting the texture twice.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }


    @Override
    public String षेवषशष() {
        return BitmapOverlayShaders.getPlainShader();
    }

}
