/*
 * Supplies the uniforms for a one-direction pass of a Gaussian blur shader. bindFlipUniforms must
 * run first, because it looks up the blur size and step locations that setUniforms writes.
 * setUniforms sends the blur size and a pair of step values. One of the two steps is zero, chosen
 * by the horizontal flag. Enabled state lives in this class's own active field.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

import app.render.gl.geom.util.Quad;

/**
 * Gaussian blur filter.
 */
public class GaussianBlurFilter extends OneInputFilter {
	
	public boolean active;
	
	public String name = GaussianBlurFilter.class.getSimpleName();
	
	public String shaderName = "GaussianBlur";
	
	public boolean horizontal;
	
	public float blurSize = 1.0f;
	
	/**
	 * Stay -1 until bindFlipUniforms has looked up the locations.
	 */
	public int blurSizeLocation = -1;
	public int widthStepLocation = -1;
	public int heightStepLocation = -1;
	
	public GaussianBlurFilter() {
		super();
	}
	
	@Override
	public void setUniforms() {
		super.setUniforms();
		
		QuadFilter.setUniform1fDefault(this, blurSizeLocation, blurSize, null, 4, null);
		
		Quad quad = getQuad()
						.toScreenInt(getWidth(), getHeight());
		
		// The quad's screen-space width is divided by the squared target width. For example, a
		// result of 1080 from updateWidth on a 1080-wide target gives 1/1080.
		float pixelWidth = quad.updateWidth() / (getWidth() * getWidth());
		float pixelHeight = quad.updateHeight() / (getHeight() * getHeight());
		
		// Whichever direction is not in use gets a step of 0, so each pass samples along a single
		// axis.
		QuadFilter.setUniform1fDefault(this, widthStepLocation, horizontal ? 0.0f : pixelWidth, null, 4, null);
		QuadFilter.setUniform1fDefault(this, heightStepLocation, horizontal ? pixelHeight : 0.0f, null, 4, null);
	}
	
	@Override
	public void bindFlipUniforms() {
		super.bindFlipUniforms();
		
		blurSizeLocation = getUniformLocation("uBlurSize");
		widthStepLocation = getUniformLocation("uWidthStep");
		heightStepLocation = getUniformLocation("uHeightStep");
	}
	
	/**
	 * Sets blur size.
	 *
	 * @param blurSize The blur value
	 * 
	 */
	public final void setBlurSize(float blurSize) {
		this.blurSize = blurSize;
	}
	
	/**
	 * Sets horizontal.
	 *
	 * @param horizontal The boolean value
	 *        horizontal Flag that determines whether to horizontaly or vertically updates the step offsets
	 * 
	 */
	public final void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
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
