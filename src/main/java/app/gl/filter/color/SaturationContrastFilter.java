/*
 * Single-input stage whose BitmapOverlayShaders shader receives saturation, contrast and
 * brightness as uniforms. The setters only store values. Uniform locations are looked up after the
 * parent's setup step, and the stored values are sent after the parent's version of the second
 * overridden step. A setter's value therefore reaches the shader the next time that step runs.
 */
package app.gl.filter.color;

import android.opengl.GLES20;
import app.gl.common.cache.BitmapOverlayShaders;

public class SaturationContrastFilter extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u936u930u947u94du924 {

    public float saturation;
    public int saturationLocation;
    public float contrast;
    public int contrastLocation;
    public float brightness;
    public int brightnessLocation;

    /**
     * Defaults are contrast 1, brightness 0 and saturation 1.
     */
    public SaturationContrastFilter() {
        super();
        contrast = 1.0f;
        brightness = 0.0f;
        saturation = 1.0f;
    }

    @Override
    public void तततम() {
        super.तततम();
        // glGetUniformLocation gives -1 for a name the linked program lacks, and glUniform1f
        // silently ignores location -1.
        saturationLocation = GLES20.glGetUniformLocation(षेवषशष, "u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(षेवषशष, "u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(षेवषशष, "u_Brightness");
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void शिमर() {
        super.शिमर();
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void षव््रशाम() {
        super.षव््रशाम();
        // Values are sent after the parent's step, so these three uniforms are set on the program
        // that step leaves in use.
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public String षेवषशष() {
        return BitmapOverlayShaders.getShader();
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }




}
