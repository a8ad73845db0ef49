package app.gl.filter;

import app.render.gl.geom.util.Quad;

/**
 * Draws a colored border whose edges come from the quad given to setParams. Top and bottom are
 * turned into distances from the height.
 */
public final class ColorBorderFilter extends SimpleFilter {

    /**
     * The defaults give opaque white with a border width of 0 until setColor and setBorderWidth
     * are called.
     */
    public FloatUniform alpha = new FloatUniform("uAlpha", -1, 1.0f);
    public IntUniform borderBottom = new IntUniform("uBorderBottom", -1, 0);
    public IntUniform borderLeft = new IntUniform("uBorderLeft", -1, 0);
    public IntUniform borderRight = new IntUniform("uBorderRight", -1, 0);
    public IntUniform borderTop = new IntUniform("uBorderTop", -1, 0);
    public IntUniform borderWidth = new IntUniform("uBorderWidth", -1, 0);

    public FloatUniform blue = new FloatUniform("uBlue", -1, 1.0f);
    public FloatUniform green = new FloatUniform("uGreen", -1, 1.0f);
    public FloatUniform red = new FloatUniform("uRed", -1, 1.0f);

    public boolean enabled;
    public String simpleName = ColorBorderFilter.class.getSimpleName();
    public String filterName = "ColorBorder";

    public int heightHandle = -1;
    public int widthHandle = -1;

    /**
     * Default quad until setParams replaces it. getBuilder returns whichever quad is current.
     */
    public Quad quad = new Quad(null, null, null, null, 15, null);

    @Override
    public void setParams(Quad quad) {
        this.quad = quad;
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        
        setIntUniformRaw$default(this, this.widthHandle, getWidth(),
                        null, 4,
                        null);
        
        setIntUniformRaw$default(this, this.heightHandle,
                        getHeight(), null, 4,
                        null);
        
        applyFloatUniform(this.red);
        applyFloatUniform(this.green);
        applyFloatUniform(this.blue);
        applyFloatUniform(this.alpha);
        
        // The edges are recomputed from the current size on every draw, so values set on the edge
        // uniforms beforehand are overwritten.
        Quad build = getBuilder().size(getWidth(), getHeight());
        
        // Top and bottom are flipped against the height
        this.borderLeft.setValue((int) build.getMin().getX());
        this.borderRight.setValue((int) build.getMax().getX());
        // For example, height 1080 and a top y of 100 give uBorderTop 980.
        this.borderTop.setValue(getHeight() - ((int) build.getTop().getY()));
        this.borderBottom.setValue(getHeight() - ((int) build.getMin().getY()));
        
        // The edges are set above before they are sent, so the shader sees this frame's values.
        applyIntUniform(this.borderWidth);
        applyIntUniform(this.borderLeft);
        applyIntUniform(this.borderRight);
        applyIntUniform(this.borderTop);
        applyIntUniform(this.borderBottom);
    }

    @Override
    public void onInit() {
        super.onInit();
        initUniform(this.red);
        initUniform(this.green);
        initUniform(this.blue);
        initUniform(this.alpha);
        initUniform(this.borderWidth);
        initUniform(this.borderLeft);
        initUniform(this.borderRight);
        initUniform(this.borderTop);
        initUniform(this.borderBottom);
        // Width and height are looked up by hand because their values come from getWidth and
        // getHeight on each draw.
        this.widthHandle = getUniformLocation("uWidth");
        this.heightHandle = getUniformLocation("uHeight");
    }

    @Override
    public Quad getBuilder() {
        return this.quad;
    }

    /**
     * Packed ARGB, with each byte scaled to 0..1. For example, 0x80FF0000 gives alpha about 0.502,
     * red 1, green 0 and blue 0. The 255 mask drops the sign bits, so colors with alpha above 127
     * work.
     */
    public final void setColor(int i) {
        this.alpha.setValue(((float) ((i >> 24) & 255)) / 255.0f);
        this.red.setValue(((float) ((i >> 16) & 255)) / 255.0f);
        this.green.setValue(((float) ((i >> 8) & 255)) / 255.0f);
        this.blue.setValue(((float) ((i >> 0) & 255)) / 255.0f);
    }

    /**
     * Sent as uBorderWidth and starts at 0.
     */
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
    public String getFilterName() {
        return this.filterName;
    }


}
