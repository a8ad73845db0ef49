/*
 * Holds the settings for a one-input GL pass whose program is found under the "Sharpness" key. On
 * each draw it sends the sharpness strength and two per-axis step values, which it derives from
 * the current quad and the output size. Its own upDownFlip field starts false, and the overrides
 * below make this field the one that is reported.
 */
package app.render.gl.filter;

import app.gl.filter.OneInputFilter;

import app.render.gl.geom.util.Quad;

public class AlbumInfo extends OneInputFilter {

    public String simpleName;
    public String mapKey;
    public float sharpness;
    public boolean upDownFlip;
    /**
     * These stay -1 until bindFlipUniforms looks them up, and a negative location makes the
     * matching uniform write do nothing.
     */
    public int sharpnessLocation = -1;
    public int widthStepLocation = -1;
    public int heightStepLocation = -1;

    public AlbumInfo() {
        super();
        simpleName = AlbumInfo.class.getSimpleName();
        mapKey = "Sharpness";
        sharpness = 1.0f;
    }

    @Override
    public String getSimpleName() {
        return this.simpleName;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        setUniform1fDefault(this, sharpnessLocation, sharpness, null, 4, null);
        Quad quad = getQuad().toScreenInt(getWidth(), getHeight());
        // The quad size is divided by the squared output size. For example, a quad width of 540 on
        // a 1080-wide output gives 540 / 1166400 ≈ 0.000463.
        float widthStep = quad.updateWidth() / (getWidth() * getWidth());
        float heightStep = quad.updateHeight() / (getHeight() * getHeight());
        setUniform1fDefault(this, widthStepLocation, widthStep, null, 4, null);
        setUniform1fDefault(this, heightStepLocation, heightStep, null, 4, null);
    }

    @Override
    public boolean isUpDownFlip() {
        return this.upDownFlip;
    }

    @Override
    public void setUpDownFlip(boolean z) {
        this.upDownFlip = z;
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        sharpnessLocation = getUniformLocation("uSharpness");
        widthStepLocation = getUniformLocation("uWidthStep");
        heightStepLocation = getUniformLocation("uHeightStep");
    }

    @Override
    public String getMapKey() {
        return this.mapKey;
    }

    public final void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
