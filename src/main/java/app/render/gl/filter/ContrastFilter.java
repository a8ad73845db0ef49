/*
 * Holds the settings for a one-input GL pass whose program is found under the "Contrast" key.
 * bindFlipUniforms adds the uContrast location after the base lookups, and setUniforms sends the
 * contrast value, 1.0 by default, on every draw.
 */
package app.render.gl.filter;

import app.gl.filter.OneInputFilter;

public class ContrastFilter extends OneInputFilter {

    public String simpleName;
    public String mapKey;
    public float contrast;
    public boolean upDownFlip;
    /**
     * This stays -1 if the shader has no uContrast, and then the write in setUniforms is skipped.
     */
    public int contrastLocation = -1;

    public ContrastFilter() {
        super();
        simpleName = ContrastFilter.class.getSimpleName();
        mapKey = "Contrast";
        contrast = 1.0f;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        setUniform1fDefault(this, contrastLocation, contrast, null, 4, null);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        contrastLocation = getUniformLocation("uContrast");
    }

    public final void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public String getSimpleName() {
        return this.simpleName;
    }

    @Override
    public boolean isUpDownFlip() {
        return this.upDownFlip;
    }

    @Override
    public void setUpDownFlip(boolean z) {
        this.upDownFlip = z;
    }

    @Override
    public String getMapKey() {
        return this.mapKey;
    }
}
