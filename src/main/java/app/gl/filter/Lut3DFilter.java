/*
 * Applies a 3D colour lookup table to an input texture and blends the result onto the target with
 * premultiplied alpha. loadLut turns raw RGB bytes into a direct buffer and derives the cube edge,
 * and onSetup creates the 3D texture once. render binds the input on texture unit 0 and the table
 * on unit 1; onBindTexture then uploads the buffer into the bound 3D texture when needsUpload is
 * set. onReleaseTextures deletes the table texture and marks it for re-upload, so the next onSetup
 * and render rebuild it.
 */
package app.gl.filter;

import app.render.gl.filter.QuadFilter;

import android.opengl.GLES31;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.render.gl.geom.util.TextureUtils;

public class Lut3DFilter extends OneInputFilter {
    public ByteBuffer buffer;
    public byte[] lutData;
    /**
     * Starts true so the first render uploads whatever loadLut has stored.
     */
    public boolean needsUpload = true;
    public String tag = Lut3DFilter.class.getSimpleName();
    public String name = "LUT3D";
    public float intensity = 1.0f;
    public int intensityLoc = -1;
    /**
     * The edge length of the cube; loadLut overwrites it from the data length.
     */
    public int lutSize = 8;
    /**
     * -1 means no 3D texture exists yet; onSetup creates one only while this is negative.
     */
    public int texId = -1;

    public void setTexCoord1Handle(int i) {
    }

    public void setTexture1Handle(int i) {
    }

    @Override
    public String getMapKey() {
        return this.name;
    }

    @Override
    public String getSimpleName() {
        return this.tag;
    }

    @Override
    public void onSetup() {
        super.onSetup();
        if (getTexId() < 0) {
            setTexId(TextureUtils.INSTANCE.createTexture3D());
            if (isDebug()) {
                String simpleName = getSimpleName();
                Log.d(simpleName, getSimpleName() + ' ' + getTag() + "  + " + getLabel() + " initTexture mTexID1: " + getTexId());
            }
        }
    }

    @Override
    public void onReleaseTextures() {
        super.onReleaseTextures();
        // Only positive ids are deleted. The reset to -1 and the upload flag run regardless, so
        // onSetup makes a fresh texture and the table is sent again.
        if (getTexId() > 0) {
            GLES31.glDeleteTextures(1, new int[]{getTexId()}, 0);
        }
        setTexId(-1);
        setNeedsUpload(true);
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        QuadFilter.setUniform1fDefault(this, this.intensityLoc, this.intensity, null, 4, null);
    }

    @Override
    public void bindPosition() {
        super.bindPosition();
        setTexCoord1Handle(getAttribLocation("aTextureCoord1"));
    }

    /**
     * Does not call the base version; it looks up uTexture0, uTexture1 and uIntensity itself.
     */
    @Override
    public void bindFlipUniforms() {
        setTextureUniformHandle(getUniformLocation("uTexture0"));
        setTexture1Handle(getUniformLocation("uTexture1"));
        this.intensityLoc = getUniformLocation("uIntensity");
    }

    public int getTexId() {
        return this.texId;
    }

    public void setTexId(int i) {
        this.texId = i;
    }

    @Override
    public void onBindTexture(int i) {
        if (isNeedsUpload()) {
            // Uploads to GL_TEXTURE_3D as GL_RGB unsigned bytes, lutSize on each side, reading
            // lutSize³ × 3 bytes from the buffer's position. The data goes into whichever 3D
            // texture is currently bound, which is why render binds the table on unit 1 before
            // calling this.
            GLES31.glTexImage3D(32879, 0, 6407, getLutSize(), getLutSize(), getLutSize(), 0, 6407, 5121, getBuffer());
            setNeedsUpload(false);
        }
    }

    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    public void setBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public int getLutSize() {
        return this.lutSize;
    }

    public void setLutSize(int i) {
        this.lutSize = i;
    }

    public boolean isNeedsUpload() {
        return this.needsUpload;
    }

    public void setNeedsUpload(boolean z) {
        this.needsUpload = z;
    }

    @Override
    public void render(int[] iArr, int i, int i2) {
        // A positive id renders into that framebuffer; zero or less leaves the current binding as
        // it is.
        if (i > 0) {
            GLES31.glBindFramebuffer(36160, i);
        }
        if (isProgramValid()) {
            GLES31.glUseProgram(getProgramId());
            int i3;
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "16", false, 2, null);
            GLES31.glEnable(3042);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "28", false, 2, null);
            // GL_ONE with GL_ONE_MINUS_SRC_ALPHA treats the shader's output colour as
            // premultiplied by its alpha.
            GLES31.glBlendFunc(1, 771);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "30", false, 2, null);
            GLES31.glActiveTexture(33984);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "200", false, 2, null);
            // Unit 0 takes iArr[0] when it is positive, otherwise the filter's own input texture,
            // so iArr must hold at least one element.
            GLES31.glBindTexture(3553, iArr[0] > 0 ? iArr[0] : getTextureId());
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "201", false, 2, null);
            setUniform1i(getUniformLocation("uTexture0"), 0, 202);
            GLES31.glActiveTexture(33985);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "200", false, 2, null);
            // A second array entry overrides the filter's own table texture on unit 1. For
            // example, {5, 9} samples texture 9 as the table, while {5} uses texId.
            if (iArr.length >= 2) {
                i3 = iArr[1];
            } else {
                i3 = getTexId();
            }
            GLES31.glBindTexture(32879, i3);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "201", false, 2, null);
            setUniform1i(getUniformLocation("uTexture1"), 1, 202);
            onBindTexture(i3);
            QuadFilter.setUniform1iDefault(this, getUniformLocation("uLoadFinished"), 1, null, 4, null);
            QuadFilter.setUniform1iDefault(this, getUniformLocation("uStatus"), 0, null, 4, null);
            setUniforms();
            setVertexAttribPointer(true, getTexCoordHandle(), getTexCoordBuffer(), "36");
            setVertexAttribPointer(true, getPositionHandle(), getVertexBuffer(), "380");
            // Six unsigned-short indices drawn as GL_TRIANGLES, which gives two triangles forming
            // the quad.
            GLES31.glDrawElements(4, 6, 5123, getIndexBuffer());
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "39", false, 2, null);
            GLES31.glDisableVertexAttribArray(getTexCoordHandle());
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "50", false, 2, null);
            GLES31.glDisableVertexAttribArray(getPositionHandle());
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "51", false, 2, null);
            GLES31.glDisable(3042);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "55", false, 2, null);
            GLES31.glBindTexture(3553, 0);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "60", false, 2, null);
            GLES31.glUseProgram(0);
            QuadFilter.log$default(this, getSimpleName() + getTag() + getLabel() + "65", false, 2, null);
            // Only a framebuffer that this call bound is reset to the default.
            if (i > 0) {
                GLES31.glBindFramebuffer(36160, 0);
            }
        }
    }

    public final void setIntensity(float f) {
        this.intensity = f;
    }

    public void loadLut(byte[] bArr) {
        this.lutData = bArr;
        // A null array only clears lutData; the buffer, size and upload flag keep their previous
        // values.
        if (bArr != null) {
            int length = bArr.length;
            // RGB data, so the cube edge is the cube root of length / 3
            setLutSize((int) Math.cbrt(length / 3));
            // The buffer is four times the data length. Only the first length bytes are filled,
            // and the upload reads just lutSize³ × 3 of them.
            setBuffer(ByteBuffer.allocateDirect(length * 4).order(ByteOrder.nativeOrder()));
            ByteBuffer buffer = getBuffer();
            if (buffer != null) {
                buffer.put(this.lutData);
            }
            ByteBuffer buffer2 = getBuffer();
            if (buffer2 != null) {
                ((Buffer) buffer2).position(0);
            }
            setNeedsUpload(true);
        }
    }
}
