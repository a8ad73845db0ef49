/*
 * Adds a shadows uniform to the "Shadows" shader. bindFlipUniforms looks up the location and
 * setUniforms uploads the current value after the base uniforms. setShadows only stores the value,
 * which reaches the shader on the next setUniforms. Enabled state is held in the local active
 * field.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

/**
 * Shadow filter.
 */
public class ShadowsFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = ShadowsFilter.class.getSimpleName();
	
	public String shaderName = "Shadows";
	
	/**
	 * Starts at 0 until setShadows is called.
	 */
	public float shadows;
	
	public int shadowsLocation = -1;
	
	public ShadowsFilter() {
		super();
	}
	
	@Override
	public void setUniforms() {
		super.setUniforms();
		
		QuadFilter.setUniform1fDefault(this, shadowsLocation, shadows, null, 4, null);
	}
	
	@Override
	public void bindFlipUniforms() {
		super.bindFlipUniforms();
		
		shadowsLocation = getUniformLocation("uShadows");
	}
	
	/**
	 * Sets shadows.
	 *
	 * @param shadows The shadows value
	 * 
	 */
	public final void setShadows(float shadows) {
		this.shadows = shadows;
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
