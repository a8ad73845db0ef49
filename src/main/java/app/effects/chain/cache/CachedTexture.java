/*
 * Combines the incoming frame with a bitmap texture as a two-input filter. The bitmap is fetched
 * from the shared ImageCache, or loaded once and stored there. It is uploaded to GL on the first
 * render and deleted on release, and a render after release uploads it again.
 */
package app.effects.chain.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import app.cache.BitmapLoader;
import app.cache.ImageCache;
import imaging.opengl.pipeline.filter.MultiInputFilter;
import imaging.opengl.pipeline.renderer.TextureOutput;
import imaging.opengl.pipeline.util.TextureHelper;

/**
 * Two-input filter that feeds a cached bitmap as input 1 beside the incoming source on input 0.
 */
public class CachedTexture extends MultiInputFilter {

    public Bitmap bitmap;
    /**
     * GL texture name of the uploaded bitmap; 0 means not uploaded yet, which both render and
     * release rely on.
     */
    public int textureId;

    public CachedTexture(Context context, String texture){
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // A cache hit reuses the same Bitmap for every instance created with this name, so these
        // options only apply when the loader runs.
        bitmap = ImageCache.getInstance().getBitmap(texture);
        if(bitmap == null) {
            bitmap = BitmapLoader.load(context, texture, options);
            ImageCache.getInstance().putBitmap(texture, bitmap);
        }
    }

    @Override
    public void render(int inputTextureId, TextureOutput commiter, boolean flush) {
        // The incoming source is input 0, this bitmap texture is input 1
        if (filters.size() < 2 || !commiter.equals(filters.get(0))) {
            // Rewires the slots whenever the upstream source changes; on the first call the list
            // is empty, so size 0 forces the attach.
            reset();
            attach(commiter, 0);
            attach(this, 1);
        }

        // Upload the bitmap on first use
        if (textureId == 0) {
            textureId = TextureHelper.loadTexture(bitmap);
        }
        super.render(textureId, this, flush);
        super.render(inputTextureId, commiter, flush);
    }

    @Override
    public void release() {
        super.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public String getKey(){
        return app.gl.common.cache.BitmapOverlayShaders.getPlainShader();
    }
}
