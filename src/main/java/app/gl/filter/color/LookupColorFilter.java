/*
 * Two-input filter that combines the incoming image with a lookup bitmap and applies saturation,
 * contrast and brightness uniforms. The bitmap is taken from the shared ImageCache at
 * construction, or loaded and cached there. It becomes a GL texture lazily on the first render and
 * is deleted in onDestroy. Each render binds the upstream filter to input 0 and this filter to
 * input 1, then passes the lookup texture and the frame to the multi-input base.
 */
package app.gl.filter.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import app.effects.FilterParams;
import app.gl.support.common.BlurColorShaders;
import app.cache.BitmapLoader;
import app.cache.ImageCache;
import gpu.render.core.filter.MultiInputFilter;
import gpu.render.core.source.TextureSource;
import gpu.render.core.util.TextureUtils;

public class LookupColorFilter extends MultiInputFilter {

    public float contrast = 1.0f;
    public int contrastLocation;

    public float saturation = 1.0f;
    public int saturationLocation;

    public float brightness = 0.0f;
    public int brightnessLocation;

    public Bitmap lookupBitmap;
    /**
     * A value of 0 means no GL texture yet. render creates one, and onDestroy resets the field to
     * 0 so a later render recreates it.
     */
    public int lookupTexture;

    @Override
    public void onInit() {
        super.onInit();
        saturationLocation = GLES20.glGetUniformLocation(program, "u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(program, "u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(program, "u_Brightness");
    }

    public LookupColorFilter(Context context, String lookupAssetFilename) {
        super(2);

        // The cache is keyed by file name, so filters using the same lookup share one bitmap.
        lookupBitmap = ImageCache.getInstance().getBitmap(lookupAssetFilename);

        if (lookupBitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Disabling density scaling keeps the lookup bitmap at its exact pixel dimensions.
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            lookupBitmap = BitmapLoader.load(context, lookupAssetFilename, options);
            ImageCache.getInstance().putBitmap(lookupAssetFilename, lookupBitmap);
        }
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.lookupColorShader();
    }

    @Override
    public void render(int textureId, TextureSource lastFilter, boolean toScreen) {
        // Input 0 is the incoming image, input 1 is the lookup texture held by this filter
        if (inputFilters.size() < 2 || !lastFilter.equals(inputFilters.get(0))) {
            // Inputs are rebound only when fewer than two exist or the upstream source changed, so
            // repeated frames from the same source skip the reset.
            clearInputs();
            setInput(lastFilter, 0);
            setInput(this, 1);
        }

        // Created here rather than in the constructor because uploading a texture needs the GL
        // context that render runs in.
        if (lookupTexture == 0) {
            lookupTexture = TextureUtils.loadTexture(lookupBitmap);
        }

        // The lookup texture goes to the base first, with this filter as its source, followed by
        // the frame from lastFilter, matching slots 1 and 0.
        super.render(lookupTexture, this, toScreen);
        super.render(textureId, lastFilter, toScreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The guard avoids deleting twice or deleting a texture that was never created.
        if (lookupTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            lookupTexture = 0;
        }
    }

    /**
     * Same mapping as ColorAdjustFilter. For value 10, brightness is 0.3, saturation 1.0 and
     * contrast 2.0. param must be non-null.
     */
    public void setParameter(String param, float value) {
        if(param.equals(FilterParams.BRIGHTNESS)) {
            brightness = 0.06f * value - 0.3f;
        }
        if(param.equals(FilterParams.SATURATION)) {
            saturation = value * 0.1f;
        }
        if(param.equals(FilterParams.CONTRAST)) {
            contrast = 0.5f + value * 0.15f;
        }
    }

    @Override
    public void onDraw() {
        // The uniforms are re-uploaded on every draw, so setter changes show up on the next frame.
        super.onDraw();
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

}
