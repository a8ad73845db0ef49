/*
 * Passes one float, the brightness, to a one-input shader as uBrightness, and reads the field
 * again on every setUniforms call.
 */
package app.gl.filter;

public class BrightnessFilter extends OneInputFilter {

    public boolean enabled;
    public String simpleName = BrightnessFilter.class.getSimpleName();
    public String filterName = "Brightness";
    /**
     * Starts at 0 and is only stored by setBrightness; the new value reaches the shader when the
     * next render calls setUniforms.
     */
    public float brightness;
    public int brightnessHandle = -1;

    @Override
    public void setUniforms() {
        super.setUniforms();
        setUniform1fDefault(this, this.brightnessHandle, this.brightness, null, 4, null);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        // Runs after super so the base texture uniform location is resolved as well.
        this.brightnessHandle = getUniformLocation("uBrightness");
    }

    public final void setBrightness(float f) {
        this.brightness = f;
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
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getMapKey() {
        return this.filterName;
    }

}
