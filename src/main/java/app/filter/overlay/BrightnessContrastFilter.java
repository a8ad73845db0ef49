/*
 * Mixes a cached bitmap with the upstream image in a two-input GL filter whose shader also takes
 * saturation, contrast and brightness uniforms. setParam maps a control value to those three
 * floats, onInit looks up their uniform locations once the program exists, and onDraw uploads the
 * current values on every draw, so a change applies at the next draw. Bitmap loading, lazy texture
 * upload and release match BitmapOverlayFilter.
 */
package app.filter.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import app.cache.BitmapLoader;
import app.filter.common.util.FragmentShaders;
import app.cache.ImageCache;
import app.effects.FilterParams;
import render.gl.core.filter.MultiInputFilter;
import render.gl.core.output.Filter;
import render.gl.core.util.TextureUtils;

public class BrightnessContrastFilter extends MultiInputFilter {
    public float strength;
    /**
     * These defaults equal what setParam yields for an input of 5 on each key: 0.5 + 0.5 = 1.0,
     * 0.06 * 5 - 0.3 = 0.0 and 0.2 * 5 = 1.0.
     */
    public float contrast = 1.0f;
    public float brightness = 0.0f;
    public float saturation = 1.0f;
    public int saturationLocation;
    public int contrastLocation;
    public int brightnessLocation;

    public Bitmap bitmap;
    public int textureId;

    public BrightnessContrastFilter(Context context, String url) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Reuse a cached bitmap when one is available for this key
        this.bitmap = ImageCache.getInstance().getBitmap(url);
        if (this.bitmap == null) {
            this.bitmap = BitmapLoader.load(context,url,options);
            ImageCache.getInstance().putBitmap(url, this.bitmap);
        }
    }

    @Override
    public String getFragmentShader() {
        return FragmentShaders.shaderSource(strength);
    }
    @Override
    public void onInit() {
        super.onInit();
        // This must run after super.onInit so that program is set; a uniform the shader lacks
        // yields -1, which glUniform1f ignores.
        saturationLocation = GLES20.glGetUniformLocation(program,"u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(program,"u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(program,"u_Brightness");
    }
    @Override
    public void render(int i, Filter filter, boolean z) {
        // The incoming source is input 0, the bitmap texture is input 1
        if (filters.size() < 2 || !filter.equals(filters.get(0))) {
            clearFilters();
            setFilter(filter, 0);
            setFilter(this, 1);
        }
        if (textureId == 0) {
            textureId = TextureUtils.loadTexture(bitmap);
        }
        super.render(textureId,this,z);
        super.render(i, filter, z);
    }

    @Override
    public void release() {
        super.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    /**
     * Each key is tested on its own, so an unrecognised key changes nothing. For f = 6, brightness
     * becomes 0.36 - 0.3 = 0.06; the same f given as contrast would yield 1.1.
     */
    public void setParam(String key, float f) {
        if (key.equals(FilterParams.BRIGHTNESS)) {
            this.brightness = ((0.06f * f) - 0.3f);
        }
        if (key.equals(FilterParams.SATURATION)) {
            this.saturation = (0.2f * f);
        }
        if (key.equals(FilterParams.CONTRAST)) {
            this.contrast = (f * 0.1f) + 0.5f;
        }
    }

    @Override
    public void onDraw() {
        super.onDraw();
        // The values are sent after super.onDraw, once per draw, so the uniforms always carry the
        // latest setParam results.
        GLES20.glUniform1f(saturationLocation,saturation);
        GLES20.glUniform1f(contrastLocation,contrast);
        GLES20.glUniform1f(brightnessLocation,brightness);
    }
}
