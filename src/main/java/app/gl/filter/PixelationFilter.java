/*
 * Pixelates, in a one-input shader, the area inside the filter's target quad. Uniform locations
 * are found in bindFlipUniforms. setUniforms then sends the cell size, the view size, and the
 * quad's four corners and centre in integer screen coordinates, with each Y measured from the
 * bottom of the view.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

import app.render.gl.geom.util.Quad;
import app.render.gl.geom.util.Vec2;

public class PixelationFilter extends OneInputFilter {
    public float pixelSize;
    public String tag = PixelationFilter.class.getSimpleName();
    public String name = "Pixelation";
    /**
     * Each location starts at -1 until bindFlipUniforms fills it.
     */
    public int pixelationLoc = -1;
    public int widthLoc = -1;
    public int heightLoc = -1;
    public int x1Loc = -1;
    public int y1Loc = -1;
    public int x2Loc = -1;
    public int y2Loc = -1;
    public int x3Loc = -1;
    public int y3Loc = -1;
    public int x4Loc = -1;
    public int y4Loc = -1;
    public int centerXLoc = -1;
    public int centerYLoc = -1;
    /**
     * Starts false; isEnabled returns only this field.
     */
    public boolean enabled;

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        this.pixelationLoc = getUniformLocation("uPixelation");
        this.widthLoc = getUniformLocation("uWidth");
        this.heightLoc = getUniformLocation("uHeight");
        // Corner names follow Quad: lt, lb, rt and rb map to the x1/y1 through x4/y4 locations in
        // that order.
        this.x1Loc = getUniformLocation("uLeftTopX");
        this.y1Loc = getUniformLocation("uLeftTopY");
        this.x2Loc = getUniformLocation("uLeftBottomX");
        this.y2Loc = getUniformLocation("uLeftBottomY");
        this.x3Loc = getUniformLocation("uRightTopX");
        this.y3Loc = getUniformLocation("uRightTopY");
        this.x4Loc = getUniformLocation("uRightBottomX");
        this.y4Loc = getUniformLocation("uRightBottomY");
        this.centerXLoc = getUniformLocation("uCenterX");
        this.centerYLoc = getUniformLocation("uCenterY");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1fDefault(this, this.pixelationLoc, this.pixelSize, null, 4, null);
        QuadFilter.setUniform1iDefault(this, this.widthLoc, getWidth(), null, 4, null);
        QuadFilter.setUniform1iDefault(this, this.heightLoc, getHeight(), null, 4, null);
        // The quad is recomputed from getTargetQuad on every call, so moving the target or
        // resizing the view changes the uniforms on the next draw.
        Quad build = getTargetQuad().toScreenInt(getWidth(), getHeight());
        Vec2 leftTop = build.getLt();
        Vec2 leftBottom = build.getLb();
        Vec2 rightTop = build.getRt();
        Vec2 rightBottom = build.getRb();
        Vec2 center = build.computeCenter();
        // Y coordinates are flipped against the view height
        QuadFilter.setUniform1fDefault(this, this.x1Loc, leftTop.getX(), null, 4, null);
        // Example: with height 1000, a corner at y 200 is sent as 800.
        QuadFilter.setUniform1fDefault(this, this.y1Loc, getHeight() - leftTop.getY(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.x2Loc, leftBottom.getX(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.y2Loc, getHeight() - leftBottom.getY(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.x3Loc, rightTop.getX(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.y3Loc, getHeight() - rightTop.getY(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.x4Loc, rightBottom.getX(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.y4Loc, getHeight() - rightBottom.getY(), null, 4, null);
        // The centre comes from computeCenter on the same integer quad, so its Y is flipped in the
        // same way.
        QuadFilter.setUniform1fDefault(this, this.centerXLoc, center.getX(), null, 4, null);
        QuadFilter.setUniform1fDefault(this, this.centerYLoc, getHeight() - center.getY(), null, 4, null);
    }

    public final void setPixelSize(float f) {
        // Negative sizes clamp to 0; for example, -3 stores 0, while 12.5 is kept.
        this.pixelSize = f < 0.0f ? 0.0f : f;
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
