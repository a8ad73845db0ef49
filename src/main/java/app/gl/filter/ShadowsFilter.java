package app.gl.filter;

/**
 * Shadow filter.
 */
public class ShadowsFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = ShadowsFilter.class.getSimpleName();
	
	public String shaderName = "Shadows";
	
	/**
	 * Starts at 0 and is sent to uShadows unchanged on every applyUniforms call.
	 */
	public float shadows;
	
	public int shadowsLocation = -1;
	
	public ShadowsFilter() {
		super();
	}
	
	@Override
	public void applyUniforms() {
		super.applyUniforms();
		
		// Mask 4 leaves the third argument, passed as null, at its default.
		ShaderFilter.setFloat$default(this, shadowsLocation, shadows, null, 4, null);
	}
	
	@Override
	public void initLocations() {
		super.initLocations();
		
		// Stays -1 until initLocations runs.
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
