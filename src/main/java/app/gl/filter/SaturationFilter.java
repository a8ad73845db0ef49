/*
 * Sends one saturation value to the "Saturation" shader after the base one-input uniforms. The
 * uniform location is found in bindFlipUniforms and must exist before setUniforms uploads the
 * value. Enabled state uses the class's own active field.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

/**
 * Saturation filter.
 */
public class SaturationFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = SaturationFilter.class.getSimpleName();
	
	public String shaderName = "Saturation";
	
	/**
	 * 1.0 is uploaded until setSaturation gives another value.
	 */
	public float saturation = 1.f;
	
	public int saturationLocation = -1;
	
	public SaturationFilter() {
		super();
	}
	
	@Override
	public void setUniforms() {
		super.setUniforms();
		
		QuadFilter.setUniform1fDefault(this, saturationLocation, saturation, null, 4, null);
	}
	
	@Override
	public void bindFlipUniforms() {
		super.bindFlipUniforms();
		
		// Until this runs, saturationLocation is -1.
		saturationLocation = getUniformLocation("uSaturation");
	}
	
	/**
	 * Sets saturation.
	 *
	 * @param saturation Adjust the color saturation of an image
	 * 
	 */
	public final void setSaturation(float saturation) {
		this.saturation = saturation;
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
