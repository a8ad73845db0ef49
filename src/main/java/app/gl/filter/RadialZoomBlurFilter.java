/*
 * Feeds a radial zoom blur shader its blur size, the target size in pixels and the screen-space
 * center of the drawn quad. bindFlipUniforms looks up all five locations, and setUniforms must run
 * after it so that none of them is still -1. The center is recomputed on every setUniforms call
 * from the current quad and size. Enabled state is kept in the class's own active field.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

import app.render.gl.geom.util.Vec2;

/**
 * Radial zoom blur filter.
 */
public class RadialZoomBlurFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = RadialZoomBlurFilter.class.getSimpleName();
	
	public String shaderName = "RadialZoomBlur";
	
	/**
	 * Defaults to 0 until setBlurSize is called.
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
	public void setUniforms() {
		super.setUniforms();
		
		QuadFilter.setUniform1fDefault(this, blurSizeLocation, blurSize, null, 4, null);
		// Width and height go up as integer uniforms, unlike the float blur size and center.
		QuadFilter.setUniform1iDefault(this, widthLocation, getWidth(), null, 4, null);
		QuadFilter.setUniform1iDefault(this, heightLocation, getHeight(), null, 4, null);
		
		Vec2 imageCenter = getQuad()
									.toScreenInt(getWidth(), getHeight())
									.computeCenter();
		
		QuadFilter.setUniform1fDefault(this, imageCenterXLocation, imageCenter.getX(), null, 4, null);
		// Y is measured from the opposite edge. For example, height 1920 and a center y of 500
		// send 1420.
		QuadFilter.setUniform1fDefault(this, imageCenterYLocation, getHeight() - imageCenter.getY(), null, 4, null);
	}
	
	@Override
	public void bindFlipUniforms() {
		super.bindFlipUniforms();
		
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
