package app.gl.filter;

/**
 * Saturation filter.
 */
public class SaturationFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = SaturationFilter.class.getSimpleName();
	
	public String shaderName = "Saturation";
	
	/**
	 * Defaults to 1 rather than 0, unlike the other adjustment values in these filters.
	 */
	public float saturation = 1.f;
	
	public int saturationLocation = -1;
	
	public SaturationFilter() {
		super();
	}
	
	@Override
	public void applyUniforms() {
		super.applyUniforms();
		
		// Sent unchanged on every applyUniforms call. Mask 4 leaves the third argument, passed as
		// null, at its default.
		ShaderFilter.setFloat$default(this, saturationLocation, saturation, null, 4, null);
	}
	
	@Override
	public void initLocations() {
		super.initLocations();
		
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
	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public String getShaderName() {
		return shaderName;
	}
	
}
