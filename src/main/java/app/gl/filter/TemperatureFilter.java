/*
 * A single-input filter that sends two floats, temperature and tint, to the shader uniforms
 * uTemperature and uTint; their locations are fetched in bindFlipUniforms and the stored values
 * are uploaded in setUniforms.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

public class TemperatureFilter extends OneInputFilter {
    public String name = TemperatureFilter.class.getSimpleName();
    public String displayName = "Temperature";
    /**
     * Both values start at 0; setStrength writes the temperature, and a new value reaches the
     * shader only at the next setUniforms.
     */
    public float temperature;
    public float tint;
    public int temperatureLoc = -1;
    public int tintLoc = -1;
    public boolean enabled;

    public final void setStrength(float temperature) {
        this.temperature = temperature;
    }

    public final void setTint(float tint) {
        this.tint = tint;
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        // These lookups must run before setUniforms, or the stored locations are still -1.
        this.temperatureLoc = getUniformLocation("uTemperature");
        this.tintLoc = getUniformLocation("uTint");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1fDefault(this, this.temperatureLoc, this.temperature, null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.tintLoc, this.tint, null, 4, null);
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
