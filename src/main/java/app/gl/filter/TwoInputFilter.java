/*
 * Extends the single-input filter to blend two textures by adding a second texture unit, a second
 * texture-coordinate attribute and a texture it owns for the second input. The constructor fills a
 * default coordinate set, and initBuffers copies it into a direct buffer. onSetup creates the
 * owned texture when none exists, and onReleaseTextures deletes it and resets the id to -1. render
 * binds the first input to unit 0 and the second to unit 1, draws the quad with three vertex
 * attributes, then disables them and restores GL state, logging a tagged error check after most
 * calls.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

import android.opengl.GLES31;
import android.util.Log;

import app.render.gl.geom.util.TextureUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TwoInputFilter extends OneInputFilter {

    public String name;
    public String displayName;
    /**
     * -1 until bindPosition queries aTextureCoord1.
     */
    public int texCoordHandle1;
    public float[] texCoords;
    public FloatBuffer texCoordBuffer1;
    /**
     * Id of the owned second-input texture; a negative value means none exists yet.
     */
    public int textureId;

    @Override
    public void bindPosition() {
        super.bindPosition();
        setTexCoordHandle(getAttribLocation("aTextureCoord1"));
    }

    public int getTexCoordHandle1() {
        return this.texCoordHandle1;
    }

    public FloatBuffer getTexCoordBuffer1() {
        return this.texCoordBuffer1;
    }


    /**
     * Empty, so the uTexture1 location from bindFlipUniforms is not kept; render queries it again
     * on every draw.
     */
    public void setTexture1Location(int textureLocation1) {
    }

    @Override
    public void setUniforms() {
    }

    public int getTextureId2() {
        return this.textureId;
    }

    public float[] getTexCoords() {
        return this.texCoords;
    }

    @Override
    public String getSimpleName() {
        return this.name;
    }

    @Override
    public String getMapKey() {
        return this.displayName;
    }

    public void setTextureId(int textureId2) {
        this.textureId = textureId2;
    }

    @Override
    public void onSetup() {
        super.onSetup();
        // Creates a texture only when the id is negative, so a repeated onSetup keeps the existing
        // one.
        if (getTextureId2() < 0) {
            setTextureId(TextureUtils.INSTANCE.createTexture());
            if (isDebug()) {
                Log.d(getSimpleName(),
                        getSimpleName() + " " + this.getSimpleName() + "  + " + this.getTag() + " initTexture mTexID1: " + getTextureId2());
            }
        }
    }

    @Override
    public void bindFlipUniforms() {
        // Does not call the superclass version; it sets the uTexture0 handle itself.
        setTextureUniformHandle(getUniformLocation("uTexture0"));
        setTexture1Location(getUniformLocation("uTexture1"));
    }

    @Override
    public void onReleaseTextures() {
        super.onReleaseTextures();
        TextureUtils.INSTANCE.deleteTexture(getTextureId2());
        // Resetting to -1 lets the next onSetup create a fresh texture.
        setTextureId(-1);
    }

    public TwoInputFilter() {
        name = this.getClass().getSimpleName();
        getClass().getName();
        displayName = "TwoInput";
        texCoordHandle1 = -1;
        // Four (s,t) pairs, (0,0), (1,0), (0,1) and (1,1), spanning the whole texture.
        texCoords = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        // 32 bytes hold the eight floats at four bytes each, in native order for GL.
        texCoordBuffer1 = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureId = -1;
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
        // put advances the position, so it is reset to 0 afterwards so that GL reads from the
        // first pair.
        this.getTexCoordBuffer1().put(this.getTexCoords());
        ((Buffer) this.getTexCoordBuffer1()).position(0);
    }

    @Override
    public void render(int[] textures, int output, int pass) {
        if (output> 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, output);
        }

        // Returns early after any framebuffer bind above, leaving that framebuffer bound.
        if (!isProgramValid()) return ;

        GLES31.glUseProgram(getProgramId());
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + getTag() + "16", false, 2, null);
        GLES31.glEnable(GLES31.GL_BLEND);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + getTag() + "28", false, 2, null);
        GLES31.glBlendFunc(GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + getTag() + "30", false, 2, null);
        GLES31.glActiveTexture(GLES31.GL_TEXTURE0);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + getTag() + "200", false, 2, null);
        // A non-positive first entry falls back to getTextureId(); for example, {0} binds that
        // texture. The array needs at least one element.
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D,  textures[0] > 0 ?textures[0]: getTextureId() );
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() +this.getTag() + "201", false, 2, null);
        setUniform1i(getUniformLocation("uTexture0"), 0, 202);
        GLES31.glActiveTexture(GLES31.GL_TEXTURE0 + 1);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + getTag() + "200", false, 2, null);
        // Unlike the first slot, a second entry is used even when it is 0: {5} binds the owned
        // texture, while {5, 0} binds 0 to unit 1.
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, textures.length >= 2 ? textures[1] : getTextureId2());
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + getTag() + "201", false, 2, null);
        setUniform1i(getUniformLocation("uTexture1"), 1, 202);
        // Runs after both samplers are set, so subclass uniforms are applied with the program in
        // use.
        setUniforms();
        setVertexAttribPointer(true, getPositionHandle(), getVertexBuffer(), "36");
        setVertexAttribPointer(true, getTexCoordHandle(), getTexCoordBuffer(), "380");
        setVertexAttribPointer(true, getTexCoordHandle1(), getTexCoordBuffer1(), "381");
        // Six unsigned-short indices, which is two triangles.
        GLES31.glDrawElements(GLES31.GL_TRIANGLES, 6, GLES31.GL_UNSIGNED_SHORT, this.getIndexBuffer());
        QuadFilter.log$default(this, this.getSimpleName() + this.getSimpleName() + this.getTag() + "39", false, 2, null);
        GLES31.glDisableVertexAttribArray(this.getPositionHandle());
        QuadFilter.log$default(this, this.getSimpleName() + this.getSimpleName() + this.getTag() + "50", false, 2, null);
        GLES31.glDisableVertexAttribArray(getTexCoordHandle());
        QuadFilter.log$default(this, this.getSimpleName() + this.getSimpleName() + this.getTag() + "51", false, 2, null);
        GLES31.glDisableVertexAttribArray(this.getTexCoordHandle1());
        // The only check in this method that passes true as its second argument.
        this.log(this.getSimpleName() + getSimpleName() + this.getTag() + "52", true);
        GLES31.glDisable(GLES31.GL_BLEND);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + this.getTag() + "55", false, 2, null);
        // Unit 1 is active at this point, so only its binding is cleared; unit 0 keeps the first
        // input.
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, 0);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + this.getTag() + "60", false, 2, null);
        GLES31.glUseProgram(0);
        QuadFilter.log$default(this, this.getSimpleName() + getSimpleName() + this.getTag() + "65", false, 2, null);
        if (output > 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
        }
    }

    /**
     * Stores into texCoordHandle1, the second-input attribute handle read by getTexCoordHandle1.
     */
    public void setTexCoordHandle(int getAttribLocation1) {
        texCoordHandle1 = getAttribLocation1;
    }
}
