/*
 * Adds an intensity uniform to a two-input "LUT" shader, with its location looked up in
 * bindFlipUniforms and set in setUniforms. Unlike the one-input filters here, it keeps no active
 * field, so isEnabled and setEnabled come from the parent class.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

/**
 * LUT filter.
 */
public class LutFilter extends TwoInputFilter {
	
	public String name = LutFilter.class.getSimpleName();
	
	public String shaderName = "LUT";
	
	/**
	 * Starts at 0 and is sent as-is until setIntensity changes it.
	 */
	public float intensity;
	
	public int intensityLocation = -1;
	
	public LutFilter() {
		super();
	}
	
	@Override
	public void setUniforms() {
		super.setUniforms();
		
		QuadFilter.setUniform1fDefault(this, intensityLocation, intensity, null, 4, null);
	}
	
	@Override
	public void bindFlipUniforms() {
		super.bindFlipUniforms();
		
		intensityLocation = getUniformLocation("uIntensity");
	}
	
	/**
	 * Sets intensity.
	 *
	 * @param intensity Intensity
	 * 
	 */
	public final void setIntensity(float intensity) {
		this.intensity = intensity;
	}
	
	@Override
	public String getSimpleName() {
		return name;
	}
	
	@Override
	public String getMapKey() {
		return shaderName;
	}
	
}
