/*
 * Motion-blur parameters for a one-input shader. bindFlipUniforms looks up uBlurSize, uDegree,
 * uWidth and uHeight after the base locations. setUniforms sends the current blur size, angle and
 * the filter's pixel size on each draw, so setter changes take effect at the next render.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

public class MotionBlurFilter extends OneInputFilter {
    /**
     * blurSize and degree both stay 0 until their setters run.
     */
    public float blurSize;
    public String tag = MotionBlurFilter.class.getSimpleName();
    public String name = "MotionBlur";
    public int blurSizeLoc = -1;
    public int degreeLoc = -1;
    public int widthLoc = -1;
    public int heightLoc = -1;
    public float degree;
    /**
     * Starts false; isEnabled reports only this field.
     */
    public boolean enabled;

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.blurSizeLoc = getUniformLocation("uBlurSize");
        this.degreeLoc = getUniformLocation("uDegree");
        this.widthLoc = getUniformLocation("uWidth");
        this.heightLoc = getUniformLocation("uHeight");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1fDefault(this, this.blurSizeLoc, this.blurSize, null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.degreeLoc, this.degree, null, 4, null);
        // Width and height are sent as integers, unlike the float blur size and degree.
        QuadFilter.setUniform1iDefault(this, this.widthLoc, getWidth(), null, 4, null);
        QuadFilter.setUniform1iDefault(this, this.heightLoc, getHeight(), null, 4, null);
    }

    public final void setBlurSize(float f) {
        this.blurSize = f;
    }

    public final void setDegree(float f) {
        this.degree = f;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public String getSimpleName() {
        return this.tag;
    }

    @Override
    public String getMapKey() {
        return this.name;
    }
}
