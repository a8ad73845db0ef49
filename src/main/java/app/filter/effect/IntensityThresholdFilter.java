/*
 * Image filter stage whose fragment shader is chosen by type from EffectPassShaders, and which
 * sets two float uniforms, intensity and threshold, on every draw.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.editor.cache.common.EffectPassShaders;

import glkit.render.core.filter.ImageFilter;

public class IntensityThresholdFilter extends ImageFilter {

    public int type;
    public float intensity;
    public int intensityLocation;
    public float threshold;
    public int thresholdLocation;

    public IntensityThresholdFilter(int type, float intensity, float threshold) {
        super();
        this.intensity = intensity;
        this.type = type;
        this.threshold = threshold;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Uniform locations are looked up once, after super.onInit, and reused in every onDraw.
        intensityLocation = GLES20.glGetUniformLocation(program, "u_Intensity");
        thresholdLocation = GLES20.glGetUniformLocation(program, "u_Threshold");
    }

    @Override
    public void onDraw() {
        super.onDraw();
        // The fields are read on each draw, so a new intensity or threshold takes effect on the
        // next frame.
        GLES20.glUniform1f(intensityLocation, intensity);
        GLES20.glUniform1f(thresholdLocation, threshold);
    }

    @Override
    public String getFragmentShader() {
        return EffectPassShaders.shaderForType(type);
    }
}
