/*
 * Two-input shader filter that combines each incoming frame with a bitmap asset, using the texture
 * blend shader. The bitmap is loaded once per asset name and then shared through ImageCache. The
 * GL texture is created lazily on the first draw and freed in release, and the next draw creates
 * it again.
 */
package app.gl.fx.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import app.cache.ImageCache;
import app.cache.BitmapLoader;
import app.gl.core.util.ShaderSources;
import glkit.core.engine.filter.MultiInputFilter;
import glkit.core.engine.output.TextureOutput;
import glkit.core.engine.util.TextureUtils;

public class BitmapTexture extends MultiInputFilter {

    public Bitmap bitmap;
    /**
     * 0 means no GL texture exists yet; draw creates one in that case, and release resets the
     * value to 0.
     */
    public int textureId;

    public BitmapTexture(Context context, String asset) {
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        bitmap = ImageCache.getInstance().getBitmap(asset);
        if (bitmap == null) {
            bitmap = BitmapLoader.load(context, asset, options);
            ImageCache.getInstance().putBitmap(asset, bitmap);
        }
    }

    @Override
    public void draw(int texture, TextureOutput source, boolean newData) {

        // Input 0 is the incoming frame, input 1 is this filter's own bitmap texture.
        if (inputs.size() < 2 || !source.equals(inputs.get(0))) {
            // Inputs are rebuilt whenever the frame source changes, so input 0 always follows the
            // current source.
            clearInputs();
            setInput(source, 0);
            setInput(this, 1);
        }

        if (textureId == 0) {
            textureId = TextureUtils.getTexture(bitmap);
        }

        // On every frame the bitmap texture is submitted as coming from this filter (input 1),
        // before the frame from source (input 0).
        super.draw(textureId, this, newData);
        super.draw(texture, source, newData);
    }

    @Override
    public void release() {
        super.release();
        // Only the GL texture is freed; the Bitmap stays in ImageCache for other instances that
        // use the same asset.
        if (textureId != 0) {
            int[] textures = new int[]{textureId};
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
    }

    @Override
    public String getFragmentShader() {
        return ShaderSources.getTextureBlendShader();
    }
}
