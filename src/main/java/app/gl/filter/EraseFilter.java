/*
 * Two-input filter that passes a fixed integer mode to its shader. The uType location is looked up
 * when flip uniforms are bound, and the value is sent on every setUniforms call.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

public final class EraseFilter extends TwoInputFilter {
    public String tag = EraseFilter.class.getSimpleName();
    public String name = "Erase";
    /**
     * There is no setter, so uType always receives 1.
     */
    public int type = 1;
    public int typeLoc = -1;

    public final int getType() {
        return this.type;
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.typeLoc = getUniformLocation("uType");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1iDefault(this, this.typeLoc, this.type, null, 4, null);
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
