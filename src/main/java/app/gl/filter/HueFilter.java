/*
 * Supplies a single hue uniform to the "Hue" shader, on top of the base one-input uniforms. Its
 * location is looked up in bindFlipUniforms and written in setUniforms. Enabled state is kept in
 * this class's own active field.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

/**
 * Hue filter.
 */
public class HueFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = HueFilter.class.getSimpleName();
	
	public String shaderName = "Hue";
	
	public float hue;
	
	public int hueLocation = -1;
	
	public HueFilter() {
		super();
	}
	
	@Override
	public void setUniforms() {
		super.setUniforms();
		
		// Hue is scaled by pi before upload, so hue 0.5 sends about 1.5708 and hue 1 sends pi.
		QuadFilter.setUniform1fDefault(this, hueLocation, Math.PI * hue, null, 4, null);
	}
	
	@Override
	public void bindFlipUniforms() {
		super.bindFlipUniforms();
		
		// Must run before setUniforms; until then hueLocation is -1.
		hueLocation = getUniformLocation("uHue");
	}
	
	/**
	 * Sets hue.
	 *
	 * @param hue The hue value
	 * 
	 */
	public final void setHue(float hue) {
		this.hue = hue;
	}

	@Override
	public void setEnabled(boolean active) {
		this.active = active;
	}

	@Override
	public String getSimpleName() {
		return name;
	}

	@Override
	public boolean isEnabled() {
		return active;
	}

	@Override
	public String getMapKey() {
		return shaderName;
	}
	
}
