/*
 * A single-input filter that sends one float strength to the shader uniform uHighlights; the
 * location is found when the flip uniforms are bound, and the value is pushed each time uniforms
 * are set.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

public class HighlightsFilter extends OneInputFilter {
    public String name = HighlightsFilter.class.getSimpleName();
    public String displayName = "Highlights";
    /**
     * Starts at 1.0; setStrength only stores the value, so a change reaches the shader at the next
     * setUniforms.
     */
    public float strength = 1.0f;
    public int highlightsLoc = -1;
    public boolean enabled;

    public final void setStrength(float highlights) {
        this.strength = highlights;
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.highlightsLoc = getUniformLocation("uHighlights");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1fDefault(this, this.highlightsLoc, this.strength, null, 4, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getSimpleName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getMapKey() {
        return this.displayName;
    }
}
