/*
 * Two-input filter that describes a shape to its shader: a shape type, centre, rotation angle and
 * radius, plus the view size and a test flag. The setters only store values; setUniforms sends
 * them on each draw using the locations found by bindFlipUniforms.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

import android.opengl.GLES31;

public class ShapeFilter extends TwoInputFilter {
    public int centerX;
    public int centerY;
    public float degree;
    public float radius;
    public int shapeType;
    public boolean testMode;
    public String tag = ShapeFilter.class.getSimpleName();
    public String name = "Shape";
    public int widthLoc = -1;
    public int heightLoc = -1;
    /**
     * The placeholder locations differ per uniform, and all are negative until bindFlipUniforms
     * replaces them.
     */
    public int shapeLoc = -6;
    public int centerXLoc = -7;
    public int centerYLoc = -8;
    public int degreeLoc = -9;
    public int radiusLoc = -10;
    public int testLoc = -99;
    /**
     * Starts false; isEnabled reports only this field.
     */
    public boolean enabled;

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.widthLoc = getUniformLocation("uWidth");
        this.heightLoc = getUniformLocation("uHeight");
        this.shapeLoc = getUniformLocation("uShape");
        this.centerXLoc = getUniformLocation("uCenterX");
        this.centerYLoc = getUniformLocation("uCenterY");
        this.degreeLoc = getUniformLocation("uDegree");
        this.radiusLoc = getUniformLocation("uRadius");
        this.testLoc = getUniformLocation("uTest");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1iDefault(this, this.widthLoc, getWidth(), null, 4, null);
        QuadFilter.setUniform1iDefault(this, this.heightLoc, getHeight(), null, 4, null);
        // The shape type and test flag go straight to glUniform1i rather than through the
        // QuadFilter helper used for the other values.
        GLES31.glUniform1i(this.shapeLoc, this.shapeType);
        QuadFilter.setUniform1iDefault(this, this.centerXLoc, this.centerX, null, 4, null);
        // The centre Y is flipped against the view height: height 800 with centerY 300 sends 500.
        QuadFilter.setUniform1iDefault(this, this.centerYLoc, getHeight() - this.centerY, null, 4, null);
        // The angle is mirrored around 180, so a degree of 30 reaches the shader as 150, and 0 as
        // 180.
        QuadFilter.setUniform1fDefault(this, this.degreeLoc, 180.0f - this.degree, null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.radiusLoc, this.radius, null, 4, null);
        // The boolean is sent as 1 for true and 0 for false.
        GLES31.glUniform1i(this.testLoc, this.testMode ? 1 : 0);
    }

    public final void setShapeType(int i) {
        this.shapeType = i;
    }

    public final void setCenterX(int i) {
        this.centerX = i;
    }

    public final void setCenterY(int i) {
        this.centerY = i;
    }

    public final void setRadius(float f) {
        this.radius = f;
    }

    public final void setDegree(float f) {
        this.degree = f;
    }

    public final void setTestMode(boolean z) {
        this.testMode = z;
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
    public String getSimpleName() {
        return this.tag;
    }

    @Override
    public String getMapKey() {
        return this.name;
    }
}
