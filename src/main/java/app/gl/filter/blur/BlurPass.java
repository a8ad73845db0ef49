/*
 * Blur pass driven by one value: the sigma given at construction is looked up as u_Sigma after
 * program init and uploaded on every draw. render switches output to the screen when asked, takes
 * the given texture id as its input and sizes itself to the upstream source before drawing.
 */
package app.gl.filter.blur;

import android.opengl.GLES20;

import app.gl.support.common.BlurColorShaders;
import gpu.render.core.source.TextureSource;

public class BlurPass extends TextureFilterBase {

    public int sigmaLocation;
    public float sigma;

    public BlurPass(float kernelUnsignedLeft) {
        this.sigma = kernelUnsignedLeft;
    }

    @Override
    public void onInit() {
        super.onInit();
        sigmaLocation = GLES20.glGetUniformLocation(program, "u_Sigma");
    }

    @Override
    public void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(sigmaLocation, sigma);
    }

    @Override
    public void render(int position, TextureSource lastFilter, boolean toScreen) {

        if (toScreen) {
            useScreenOutput();
        }

        inputTexture = position;

        // Size is copied from the upstream source on every call, so the pass tracks input size
        // changes.
        setWidth(lastFilter.getWidth());
        setHeight(lastFilter.getHeight());

        renderFrame();
    }

    @Override
    public String getFragmentShader() {
        return BlurColorShaders.blurPassShader();
    }
}
