/*
 * Draws one texture over a quad with a shader program, and every filter here builds on it. onSetup
 * creates a texture only when none is held. bindPosition and bindFlipUniforms look up
 * aTextureCoord0 and uTexture0. render binds the framebuffer, program, blending and texture unit
 * 0, then calls onBindTexture and the overridable setUniforms. It feeds the position and
 * texture-coordinate buffers, draws, and undoes each binding. Subclasses add uniforms by
 * overriding bindFlipUniforms and setUniforms and calling super first.
 */
package app.gl.filter;

import android.opengl.GLES31;
import android.util.Log;

import app.render.gl.filter.QuadFilter;
import app.render.gl.geom.util.TextureUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OneInputFilter extends QuadFilter {

    public FloatBuffer texCoordBuffer;
    public int textureId;
    public int texCoordHandle;
    public int textureUniformHandle;
    
    public float[] texCoords;

    public String tag;
    public String simpleName;
    public String filterName;

    public OneInputFilter() {
        simpleName = getClass().getSimpleName();
        getClass().getName();
        tag = "jdoe";
        this.filterName = "OneInput";
        texCoordHandle = -1;
        textureUniformHandle = -1;
        texCoords = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        // Uses 4 bytes per float in native order; the buffer stays empty until initBuffers or
        // setTexCoords fills it.
        texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureId = -1;
    }

    /**
     * Hook called by render right after the texture is bound and before setUniforms; it does
     * nothing here.
     */
    public void onBindTexture(int i) {
    }

    public int getTextureUniformHandle() {
        return this.textureUniformHandle;
    }

    @Override
    public void onSetup() {
        // Creates a texture only when none is held, so repeated setup keeps the existing one;
        // onReleaseTextures resets the id to -1 so the next setup makes a new one.
        if (getTextureId() < 0) {
            setTextureId(TextureUtils.INSTANCE.createTexture());
            if (isDebug()) {
                Log.d(getTag(), getTag() + ' ' + getSimpleName() + ' ' + getLabel() + " initTexture mTexID0: " + getTextureId());
            }
        }
    }

    public float[] getTexCoords() {
        return this.texCoords;
    }

    public void setTexCoords(float[] coords) {
        // Accepts exactly eight floats and ignores any other length. The copy keeps later changes
        // to the caller's array out, and rewinding to 0 lets GL read from the first value.
        if (8 == coords.length) {
            float[] clone = coords.clone();
            this.texCoords = clone;
            setTexCoordBuffer(ByteBuffer.allocateDirect(clone.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer());
            getTexCoordBuffer().put(this.texCoords);
            getTexCoordBuffer().position(0);
        }
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
        // 32 bytes hold the eight floats at 4 bytes each; rewinding lets the attribute pointer
        // start at the first coordinate.
        setTexCoordBuffer(ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer());
        getTexCoordBuffer().put(getTexCoords()).position(0);
    }

    public void setTextureId(int i) {
        this.textureId = i;
    }

    @Override
    public void bindPosition() {
    	
        super.bindPosition();
        setTexCoordHandle(getAttribLocation("aTextureCoord0"));
        
    }

    @Override
    public void bindFlipUniforms() {
        super.bindFlipUniforms();
        setTextureUniformHandle(getUniformLocation("uTexture0"));
    }

    public void setTexCoordBuffer(FloatBuffer floatBuffer) {
        this.texCoordBuffer = floatBuffer;
    }

    @Override
    public void onReleaseTextures() {
        TextureUtils.INSTANCE.deleteTexture(getTextureId());
        setTextureId(-1);
    }

    public FloatBuffer getTexCoordBuffer() {
        return this.texCoordBuffer;
    }

    public int getTexCoordHandle() {
        return this.texCoordHandle;
    }

    public void setTexCoordHandle(int i) {
        this.texCoordHandle = i;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public String getSimpleName() {
        return this.simpleName;
    }

    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public String getMapKey() {
        return this.filterName;
    }

    @Override
    public void render(int[] textureIds, final int framebufferId, int extra) {
        // Render into the given framebuffer when one is set
        if (framebufferId > 0) {
            runStep(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    bindFramebuffer();
                    return Unit.INSTANCE;
                }

                private final void bindFramebuffer() {
                    GLES31.glBindFramebuffer(36160, framebufferId);
                }
            }, 111);
        }
        // Stops before any drawing when the program is not valid; the message is logged only in
        // debug mode.
        if (!isProgramValid()) {
            if (isDebug()) {
                Log.e("jdoe", "jdoe2 " + getClass().getName() + " shader is not ok");
                return;
            }
            return;
        }
        runStep(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                useProgram();
                return Unit.INSTANCE;
            }

            private final void useProgram() {
                GLES31.glUseProgram(OneInputFilter.this.getProgramId());
            }
        }, 16);
        GLES31.glEnable(3042);
        logStep(28);
        // Uses the blend factors GL_ONE and GL_ONE_MINUS_SRC_ALPHA, which suit colors already
        // multiplied by alpha.
        GLES31.glBlendFunc(1, 771);
        logStep(30);
        GLES31.glActiveTexture(33984);
        logStep(200);
        // Prefer the passed texture, else the own one
        int boundTexture = textureIds[0] > 0 ? textureIds[0] : getTextureId();
        // textureIds needs at least one element; with {0} the filter's own texture from onSetup is
        // drawn, and with {7} texture 7 is drawn.
        GLES31.glBindTexture(3553, boundTexture);
        logStep(201);
        // Points uTexture0 at unit 0, the unit made active above.
        setUniform1i(getTextureUniformHandle(), 0, 202);
        onBindTexture(boundTexture);
        setUniforms();
        setVertexAttribPointer(true, getPositionHandle(), getVertexBuffer(), "36");
        setVertexAttribPointer(true, getTexCoordHandle(), getTexCoordBuffer(), "38");
        GLES31.glDrawElements(4, 6, 5123, getIndexBuffer());
        logStep(39);
        // Turns off the attribute arrays, blending, the texture and the program so later draws do
        // not inherit this filter's state.
        GLES31.glDisableVertexAttribArray(getPositionHandle());
        logStep(50);
        GLES31.glDisableVertexAttribArray(getTexCoordHandle());
        logStep(51);
        GLES31.glDisable(3042);
        logStep(55);
        GLES31.glBindTexture(3553, 0);
        logStep(60);
        GLES31.glUseProgram(0);
        logStep(65);
        // Unbinds only when a framebuffer was bound at the start, which leaves the default
        // framebuffer current.
        if (framebufferId > 0) {
            GLES31.glBindFramebuffer(36160, 0);
            logStep(66);
        }
    }

    public void setTextureUniformHandle(int i) {
        this.textureUniformHandle = i;
    }
}
