/*
 * Supplies a one-input shader with the output size in pixels. bindFlipUniforms looks up uWidth and
 * uHeight. Each setUniforms call pushes getWidth() and getHeight() as integers after the base
 * uniforms, so a size change reaches the shader on the next draw.
 */
package app.gl.filter;

public class BokenBlurFilter extends OneInputFilter {

    public boolean enabled;
    public String simpleName = BokenBlurFilter.class.getSimpleName();
    public String filterName = "BokenBlur";

    /**
     * Stays -1 until bindFlipUniforms resolves the location.
     */
    public int widthHandle = -1;
    public int heightHandle = -1;

    @Override
    public void setUniforms() {
        super.setUniforms();
        setUniform1iDefault(this, this.widthHandle, getWidth(), null, 4, null);
        setUniform1iDefault(this, this.heightHandle, getHeight(), null, 4, null);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.widthHandle = getUniformLocation("uWidth");
        this.heightHandle = getUniformLocation("uHeight");
    }

    @Override
    public String getSimpleName() {
        return this.simpleName;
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
    public String getMapKey() {
        return this.filterName;
    }
}
