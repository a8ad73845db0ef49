/*
 * Draws the input texture with a colored border around a target quad, driven through uniforms.
 * bindFlipUniforms resolves the locations of the color, the border width, the four edges, uWidth
 * and uHeight. setUniforms is called by the base render on each draw. It converts the target quad
 * to integer screen coordinates, derives the edge positions from it, and uploads them with the
 * color and width. setColor and setBorderWidth only store values, which take effect on the next
 * draw.
 */
package app.gl.filter;

import app.render.gl.geom.util.Quad;

public final class ColorBorderFilter extends SimpleFilter {

    /**
     * Each holder is built with its uniform name, a location of -1 that bindUniformLocation fills,
     * and a start value; all four color channels start at 1.0.
     */
    public Callback2 alpha = new Callback2("uAlpha", -1, 1.0f);
    public MenuItem borderBottom = new MenuItem("uBorderBottom", -1, 0);
    public MenuItem borderLeft = new MenuItem("uBorderLeft", -1, 0);
    public MenuItem borderRight = new MenuItem("uBorderRight", -1, 0);
    public MenuItem borderTop = new MenuItem("uBorderTop", -1, 0);
    /**
     * Border width starts at 0 until setBorderWidth is called.
     */
    public MenuItem borderWidth = new MenuItem("uBorderWidth", -1, 0);

    public Callback2 blue = new Callback2("uBlue", -1, 1.0f);
    public Callback2 green = new Callback2("uGreen", -1, 1.0f);
    public Callback2 red = new Callback2("uRed", -1, 1.0f);

    public boolean enabled;
    public String simpleName = ColorBorderFilter.class.getSimpleName();
    public String filterName = "ColorBorder";

    public int heightHandle = -1;
    public int widthHandle = -1;

    public Quad quad = new Quad(null, null, null, null, 15, null);

    @Override
    public void setTargetQuad(Quad quad) {
        this.quad = quad;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        
        setUniform1iDefault(this, this.widthHandle, getWidth(),
                        null, 4,
                        null);
        
        setUniform1iDefault(this, this.heightHandle,
                        getHeight(), null, 4,
                        null);
        
        setUniform1f(this.red);
        setUniform1f(this.green);
        setUniform1f(this.blue);
        setUniform1f(this.alpha);
        
        Quad build = getTargetQuad().toScreenInt(getWidth(), getHeight());
        
        // Top and bottom are flipped against the height
        this.borderLeft.setValue((int) build.getLb().getX());
        this.borderRight.setValue((int) build.getRt().getX());
        // With a height of 1080 and a left-top y of 200, uBorderTop becomes 880.
        this.borderTop.setValue(getHeight() - ((int) build.getLt().getY()));
        this.borderBottom.setValue(getHeight() - ((int) build.getLb().getY()));
        
        setUniform1i(this.borderWidth);
        setUniform1i(this.borderLeft);
        setUniform1i(this.borderRight);
        setUniform1i(this.borderTop);
        setUniform1i(this.borderBottom);
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        bindUniformLocation(this.red);
        bindUniformLocation(this.green);
        bindUniformLocation(this.blue);
        bindUniformLocation(this.alpha);
        bindUniformLocation(this.borderWidth);
        bindUniformLocation(this.borderLeft);
        bindUniformLocation(this.borderRight);
        bindUniformLocation(this.borderTop);
        bindUniformLocation(this.borderBottom);
        this.widthHandle = getUniformLocation("uWidth");
        this.heightHandle = getUniformLocation("uHeight");
    }

    @Override
    public Quad getTargetQuad() {
        return this.quad;
    }

    public final void setColor(int i) {
        // Unpacks an ARGB int one byte per channel and scales each to 0..1; for 0x80FF0000 alpha
        // is 128/255, about 0.50, red is 1.0, and green and blue are 0.
        this.alpha.setValue(((float) ((i >> 24) & 255)) / 255.0f);
        this.red.setValue(((float) ((i >> 16) & 255)) / 255.0f);
        this.green.setValue(((float) ((i >> 8) & 255)) / 255.0f);
        this.blue.setValue(((float) ((i >> 0) & 255)) / 255.0f);
    }

    public final void setBorderWidth(int i) {
        this.borderWidth.setValue(i);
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
