package app.gl.filter;

import app.render.gl.geom.util.Vector2;

/**
 * Radial zoom blur filter.
 */
public class RadialZoomBlurFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = RadialZoomBlurFilter.class.getSimpleName();
	
	public String shaderName = "RadialZoomBlur";
	
	/**
	 * Starts at 0, unlike the Gaussian blur's 1.
	 */
	public float blurSize;
	
	public int blurSizeLocation = -1;
	public int widthLocation = -1;
	public int heightLocation = -1;
	public int imageCenterXLocation = -1;
	public int imageCenterYLocation = -1;
	
	public RadialZoomBlurFilter() {
		super();
	}
	
	@Override
	public void applyUniforms() {
		super.applyUniforms();
		
		// Mask 4 leaves the third argument, passed as null, at its default.
		ShaderFilter.setFloat$default(this, blurSizeLocation, blurSize, null, 4, null);
		// Width and height are sent as ints, not floats.
		ShaderFilter.setInt$default(this, widthLocation, getInputWidth(), null, 4, null);
		ShaderFilter.setInt$default(this, heightLocation, getInputHeight(), null, 4, null);
		
		// The center comes from the view frame, measured against the input size.
		Vector2 imageCenter = getViewFrame()
									.getBounds(getInputWidth(), getInputHeight())
									.getCenter();
		
		ShaderFilter.setFloat$default(this, imageCenterXLocation, imageCenter.getX(), null, 4, null);
		// Y is mirrored against the input height, so the shader receives Y counted from the
		// opposite edge. For example, height 1000 with center y 300 sends 700.
		ShaderFilter.setFloat$default(this, imageCenterYLocation, getInputHeight() - imageCenter.getY(), null, 4, null);
	}
	
	@Override
	public void initLocations() {
		super.initLocations();
		
		blurSizeLocation = getUniformLocation("uBlurSize");
		widthLocation = getUniformLocation("uWidth");
		heightLocation = getUniformLocation("uHeight");
		imageCenterXLocation = getUniformLocation("uImageCenterX");
		imageCenterYLocation = getUniformLocation("uImageCenterY");
	}
	
	/**
	 * Sets blur size.
	 *
	 * @param blurSize The blur size
	 * 
	 */
	public final void setBlurSize(float blurSize) {
		this.blurSize = blurSize;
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
