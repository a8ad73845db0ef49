/*
 * Single-input color adjustment. Saturation, contrast and brightness are held in fields and
 * uploaded as uniforms on each draw, using locations found once at init. Values are set either
 * directly or through setParameter, which maps a control value onto shader ranges.
 */
package app.gl.filter.color;

import android.opengl.GLES20;

import app.effects.FilterParams;
import app.gl.support.common.BlurColorShaders;
import gpu.render.core.filter.BaseFilter;

public class ColorAdjustFilter extends BaseFilter {
    public int saturationLocation;
    public int contrastLocation;
    public int brightnessLocation;

    /**
     * These defaults apply until a setter or setParameter changes them.
     */
    public float contrast = 1.0f;
    public float brightness = 0.0f;
    public float saturation = 1.0f;

    @Override
    public void onInit() {
        super.onInit();
        saturationLocation = GLES20.glGetUniformLocation(program, "u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(program, "u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(program, "u_Brightness");
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.colorAdjustShader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * param must be non-null because equals is called on it, and unknown names change nothing. For
     * value 5 the mapping gives brightness 0.06*5-0.3=0, saturation 0.5 and contrast
     * 0.5+0.75=1.25. For value 0 it gives -0.3, 0 and 0.5.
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
}
