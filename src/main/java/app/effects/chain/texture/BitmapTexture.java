/*
 * Overlays a named bitmap onto the incoming frame as a two-input filter, with a level passed into
 * its shader. The bitmap comes from the shared ImageCache or is loaded once and cached there. It
 * is uploaded on the first render and freed on release, after which a render uploads it again.
 */
package app.effects.chain.texture;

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
 * Two-input filter: the upstream source is attached to slot 0 and this bitmap's texture to slot
 * 1.
 */
public class BitmapTexture extends MultiInputFilter {

    public Bitmap bitmap;
    public int textureId;
    /**
     * Stored as a float from the int constructor argument, so a level of 4 becomes 4.0f when
     * handed to the scaled shader.
     */
    public float level;

    public BitmapTexture(Context context, String name, int level) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = ImageCache.getInstance().getBitmap(name);
        if(bitmap == null) {
            bitmap = BitmapLoader.load(context, name, options);
            ImageCache.getInstance().putBitmap(name, bitmap);
        }
        this.level = level;
    }

    @Override
    public void render(int inputTextureId, TextureOutput commiter, boolean flush) {
        // The incoming source is input 0, this bitmap texture is input 1
        if (filters.size() < 2 || !commiter.equals(filters.get(0))) {
            // Reattaches when there are fewer than two inputs or slot 0 holds a different source
            // than the caller.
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
    public String getKey() {
        return app.gl.common.cache.BitmapOverlayShaders.getScaledShader(level);
    }
}
