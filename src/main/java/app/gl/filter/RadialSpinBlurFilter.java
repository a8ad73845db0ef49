/*
 * Supplies a spin-blur shader with its strength, the output size and the centre of the target
 * quad. bindFlipUniforms resolves the five uniform locations. Each setUniforms call, after the
 * base uniforms, sends spinAmount as uBlurSize, the width and height as integers, and the quad's
 * centre in screen pixels. setSpinAmount only stores the value for the next draw.
 */
package app.gl.filter;

import app.render.gl.geom.util.Vec2;

public class RadialSpinBlurFilter extends OneInputFilter {

    public boolean enabled;
    public String simpleName = RadialSpinBlurFilter.class.getSimpleName();
    public String filterName = "RadialSpinBlur";
    public int blurSizeHandle = -1;
    public int heightHandle = -1;
    public int imageCenterXHandle = -1;
    public int imageCenterYHandle = -1;
    /**
     * Starts at 0 and is uploaded under the name uBlurSize.
     */
    public float spinAmount;
    public int widthHandle = -1;

    @Override
    public void setUniforms() {
        super.setUniforms();
        
        setUniform1fDefault(this, this.blurSizeHandle, this.spinAmount,
                null, 4,
                null);
        
        setUniform1iDefault(this, this.widthHandle, getWidth(), null,
                4,
                null);
        
        setUniform1iDefault(this, this.heightHandle, getHeight(), null,
                4,
                null);
        
        // Converts the target quad to integer screen coordinates for getWidth() by getHeight()
        // before taking its centre, so the centre is given in pixels.
        Vec2 position = getTargetQuad().toScreenInt(getWidth(),
                getHeight())
                .computeCenter();
        
        setUniform1fDefault(this, this.imageCenterXHandle,
                position.getX(),
                null,
                4, null);
        
        // The y coordinate is flipped against the height
        setUniform1fDefault(this, this.imageCenterYHandle,
                ((float)
                getHeight()) 
                - position.getY(),
                null, 
                4,
                null);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.blurSizeHandle = getUniformLocation("uBlurSize");
        this.widthHandle = getUniformLocation("uWidth");
        this.heightHandle = getUniformLocation("uHeight");
        this.imageCenterXHandle = getUniformLocation("uImageCenterX");
        this.imageCenterYHandle = getUniformLocation("uImageCenterY");
    }

    public final void setSpinAmount(float spinAmount) {
        this.spinAmount = spinAmount;
    }

    @Override
    public String getSimpleName() {
        return this.simpleName;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public String getMapKey() {
        return this.filterName;
    }
}
