/*
 * Two-input filter that combines two upstream textures with the sigma shader. The sigma location
 * is found once at init, and the current field value is uploaded as u_Sigma on every draw.
 */
package app.gl.filter.blur;

import android.opengl.GLES20;

import app.gl.support.common.BlurColorShaders;
import gpu.render.core.filter.MultiInputFilter;

public class BlurSigmaPass extends MultiInputFilter {

    public int sigmaLocation;
    public float sigma;

    public BlurSigmaPass() {
        super(2);
    }

    @Override
    public void onInit() {
        super.onInit();
        sigmaLocation = GLES20.glGetUniformLocation(program, "u_Sigma");
    }

    /**
     * Takes effect at the next draw, since onDraw reads the field each time.
     */
    public void setSigma(float sigma) {
        this.sigma = sigma;
    }

    @Override
    public void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(sigmaLocation, sigma);
    }

    @Override
    public void draw() {
        System.currentTimeMillis();
        super.draw();
        System.currentTimeMillis();
    }

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.blurSigmaShader();
    }
}
