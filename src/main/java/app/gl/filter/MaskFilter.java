/*
 * A two-input filter that sends an integer mode, starting at 1, to the shader uniform uType, whose
 * location is found in bindFlipUniforms and whose value is uploaded in setUniforms.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

public final class MaskFilter extends TwoInputFilter {
    public String name = MaskFilter.class.getSimpleName();
    public String displayName = "Mask";
    public int type = 1;
    public int typeLoc = -1;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void setUniforms() {
        // The TwoInputFilter version called here is empty, so uType is the only uniform set.
        super.setUniforms();
        QuadFilter.setUniform1iDefault(this, this.typeLoc, this.type, null, 4, null);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.typeLoc = getUniformLocation("uType");
    }

    @Override
    public String getSimpleName() {
        return this.name;
    }

    @Override
    public String getMapKey() {
        return this.displayName;
    }
}
