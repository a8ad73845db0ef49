/*
 * Draws one flat-coloured quad with a GL program looked up by name in a shared context, blending
 * it over whatever the target framebuffer holds. bindShaderManager sets up in a fixed order: find
 * the program id, then query the attribute and uniform locations (which need that id), then fill
 * direct vertex and index buffers. render binds the output framebuffer when it is positive, uses
 * the program, uploads the tile colour, draws two triangles and restores GL state, with an error
 * check tagged by a step number after most calls. release marks the program unusable by setting
 * the id to -2 and clearing ready before running the teardown hooks.
 */
package app.gl.filter;

import android.opengl.GLES31;
import android.util.Log;

import app.render.gl.geom.util.GlErrorChecker;
import app.render.gl.geom.util.Quad;
import app.render.gl.geom.util.FourFloats;
import app.render.effect.shader.GlContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class GroundTileProgram extends GlFilter {
    public String name = GroundTileProgram.class.getSimpleName();
    public String tag = "jdoe";
    /**
     * Built once when the object is constructed from tag and name, so a later change to either
     * field does not update it.
     */
    public String logPrefix = getTag() + " " + getName();
    public String groundName = "GroundTile";
    /**
     * Stays -1 until bindProgram runs, which stores -2 when the name is missing from the context;
     * only a positive id makes the program ready.
     */
    public int programId = -1;
    /**
     * Gates render; bindProgram sets it only for a positive id and unbindProgram clears it.
     */
    public boolean ready;
    public int positionHandle = -1;
    public int tileColorLoc = -1;
    /**
     * The four RGBA components that uploadTileColor sends to uTileColor0 as one vec4.
     */
    public FourFloats tileColor = new FourFloats(0.972549f, 0.972549f, 0.972549f, 1.0f);
    /**
     * toArray of this quad supplies the vertex positions, read as two floats per vertex by render.
     */
    public Quad quad = new Quad(null, null, null, null, 15, null);
    public FloatBuffer vertexBufferFloat;
    public ShortBuffer indexBuffer;
    /**
     * One-shot flag: when true, the next render rebuilds the vertex buffer from the quad and then
     * resets it to false.
     */
    public boolean debugDraw;

    // Bridge for checkGlError with a default for the flag when bit 2 of the mask is set
    public static void checkGlError$default(GroundTileProgram program, String message, boolean flag, int mask, Object superMarker) {
        // Any non-null marker throws; every caller in this class passes null.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: check");
        }
        // Mask value 2 replaces the flag with false; logStep passes mask 2, so its checks always
        // run with false.
        program.checkGlError(message, (mask & 2) != 0 ? false : flag);
    }

    public String getName() {
        return this.name;
    }

    public String getLogPrefix() {
        return this.logPrefix;
    }

    public String getTag() {
        return this.tag;
    }


    public FourFloats getTileColor() {
        return this.tileColor;
    }

    public Quad getQuad() {
        return this.quad;
    }


    public boolean isDebugDraw() {
        return this.debugDraw;
    }

    public void setDebugDraw(boolean z) {
        this.debugDraw = z;
    }

    public ShortBuffer getIndexBuffer() {
        return this.indexBuffer;
    }

    public void setIndexBuffer(ShortBuffer shortBuffer) {
        this.indexBuffer = shortBuffer;
    }

    public FloatBuffer getVertexBufferFloat() {
        return this.vertexBufferFloat;
    }

    public void setVertexBufferFloat(FloatBuffer floatBuffer) {
        this.vertexBufferFloat = floatBuffer;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }


    public int getPositionHandle() {
        return this.positionHandle;
    }

    public void setPositionHandle(int i) {
        this.positionHandle = i;
    }

    public int getProgramId() {
        return this.programId;
    }

    public String getGroundName() {
        return this.groundName;
    }

    public void setProgramId(int i) {
        this.programId = i;
    }

    @Override
    public void update(float f) {
    }

    public void onPreInit() {
    }

    public void onLoadShader() {
    }

    /**
     * setWidth and setHeight are empty in this class, so the size is dropped unless a subclass
     * overrides them.
     */
    @Override
    public void onSizeChanged(int i, int i2) {
        setWidth(i);
        setHeight(i2);
    }

    public int getTileColorLoc() {
        return this.tileColorLoc;
    }

    public void setTileColorLoc(int i) {
        this.tileColorLoc = i;
    }

    // Checks for GL errors, tagged with the given step number
    public void logStep(int i) {
        checkGlError$default(this, String.valueOf(i), false, 2, null);
    }

    public void checkGlError(String s, boolean z) {
        GlErrorChecker.checkError(getLogPrefix() + " + " + getLabel() + " " + s, z);
    }

    /**
     * The action runs first and the error check afterwards, so any GL error it raised is reported
     * under the given step number.
     */
    public void runWithLog(Function0<Unit> action, int step) {
        action.invoke();
        logStep(step);
    }

    public void onPrepareGround() {
    }

    @Override
    public void release() {
        if (isDebug()) {
            Log.d(getTag(), getLogPrefix() +
                    getLabel());
        }
        // Marks the program unusable before the teardown hooks run; the superclass release is
        // called last.
        unbindProgram();
        onPrepareGround();
        releaseTexture();
        onDestroy();
        super.release();
    }

    public void setWidth(int i) {
    }

    public void setHeight(int i) {
    }

    public void releaseTexture() {
    }

    public void onDestroy() {
    }

    public void unbindProgram() {
        this.setProgramId(-2);
        setReady(false);
    }


    @Override
    public void bindShaderManager(GlContext context) {
        super.bindShaderManager(context);
        onPreInit();
        onLoadShader();
        bindProgram(context);
        initPositionHandle();
        initTileColorLoc();
        prepareGeometry();
    }

    public void bindProgram(GlContext glContext) {
        // Looks up the program registered under groundName; a missing key gives -2.
        Integer num = glContext.getPrograms().get(getGroundName());
        setProgramId(num != null ? num.intValue() : -2);
        String str = getProgramId() > 0 ? "ok" : "not ok";
        if (isDebug()) {
            Log.w(getTag(), "jdoe " + getName() + " shader program: " + getProgramId() + ", " + str);
        }
        if (getProgramId() > 0) {
            setReady(true);
        }
    }

    public void initPositionHandle() {
        // GL returns -1 when the program has no active attribute with this name.
        setPositionHandle(GLES31.glGetAttribLocation(getProgramId(), "aPosition"));
    }

    public void initTileColorLoc() {
        setTileColorLoc(GLES31.glGetUniformLocation(getProgramId(), "uTileColor0"));
        logStep(134);
        if (isDebug()) {
            Log.d(getTag(), getLogPrefix() + " + " + this.getLabel() + " tileColor0Loc = " + getTileColorLoc());
        }
    }

    public void uploadTileColor() {
        // Copies the four colour components into a float array; a count of 1 in the next call
        // means one vec4.
        FloatBuffer wrap = FloatBuffer.wrap(new float[]{getTileColor().getFirst(), getTileColor().getSecond(), getTileColor().getThird(), getTileColor().getFourth()});
        GLES31.glUniform4fv(getTileColorLoc(), 1, wrap);
        logStep(32);
    }

    public void prepareGeometry() {
        Quad quad = getQuad();
        float[] vertices = quad.toArray();
        // Four bytes per float; native byte order is needed for GL to read the floats correctly.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(vertices.length * 4);
        allocateDirect.order(ByteOrder.nativeOrder());
        setVertexBufferFloat(allocateDirect.asFloatBuffer());
        FloatBuffer vertexBufferFloat = getVertexBufferFloat();
        if (vertexBufferFloat != null) {
            vertexBufferFloat.put(vertices);
        }
        FloatBuffer vertexBufferFloat2 = getVertexBufferFloat();
        // put leaves the position at the end, so it is reset to 0 so that GL reads from the first
        // vertex.
        if (vertexBufferFloat2 != null) {
            ((Buffer) vertexBufferFloat2).position(0);
        }
        // Indices 0,1,2 and 1,2,3 form two triangles sharing the edge from vertex 1 to 2; six
        // shorts at two bytes each need the 12 bytes allocated next.
        short[] sArr = {(short) 0, (short) 1, (short) 2, (short) 1, (short) 2, (short) 3};
        ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(12);
        allocateDirect2.order(ByteOrder.nativeOrder());
        setIndexBuffer(allocateDirect2.asShortBuffer());
        ShortBuffer indexBuffer = getIndexBuffer();
        if (indexBuffer != null) {
            indexBuffer.put(sArr);
        }
        ShortBuffer indexBuffer2 = getIndexBuffer();
        if (indexBuffer2 != null) {
            ((Buffer) indexBuffer2).position(0);
        }
    }

    @Override
    public void render(int[] textureList, int output, int pass) {
        // An output of 0 or less leaves whichever framebuffer is currently bound.
        if (output> 0) {
            // Binds the output framebuffer when its id is positive, then checks errors under
            // 111.
            runWithLog((Function0)(new EmptyJsonSupplier(output)), 111);
        }

        if (isReady()) {
            runWithLog((Function0)(new Function0() {
                public Object invoke() {
                    this.useProgram();
                    return Unit.INSTANCE;
                }

                private void useProgram() {
                    GLES31.glUseProgram(GroundTileProgram.this.getProgramId());
                }


            }), 16);
            // With this blend function the destination is scaled by one minus the source alpha and
            // the source is added, which expects colours with alpha already multiplied in.
            GLES31.glEnable(GLES31.GL_BLEND);
            logStep(28);
            GLES31.glBlendFunc(GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
            logStep(30);
            uploadTileColor();
            GLES31.glEnableVertexAttribArray(getPositionHandle());
            // Each subtraction is a constant tag: 36-4 is 32, 40-4 is 36, 43-4 is 39, and so on.
            logStep(36 - 4);
            if (isDebugDraw()) {
                Quad ndc = getQuad();
                float[] vertices = ndc.toArray();
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(vertices.length * 4);
                allocateDirect.order(ByteOrder.nativeOrder());
                setVertexBufferFloat(allocateDirect.asFloatBuffer());
                FloatBuffer vertexBufferFloat = getVertexBufferFloat();
                if (vertexBufferFloat != null) {
                    vertexBufferFloat.put(vertices);
                }
                FloatBuffer vertexBufferFloat2 = getVertexBufferFloat();
                if (vertexBufferFloat2 != null) {
                    ((Buffer) vertexBufferFloat2).position(0);
                }
                setDebugDraw(false);
            }

            int POSITION_COMPONENT_COUNT = 2;
            int vertexStride = 4 * POSITION_COMPONENT_COUNT;
            // Stride is 8 bytes, two floats of four bytes per vertex; 5126 is GL_FLOAT.
            GLES31.glVertexAttribPointer(getPositionHandle(), 2, 5126, false, vertexStride, getVertexBufferFloat());
            logStep(40 - 4);
            // 4 is GL_TRIANGLES and 5123 is GL_UNSIGNED_SHORT, so the six indices draw two
            // triangles.
            GLES31.glDrawElements(4, 6, 5123, getIndexBuffer());
            logStep(43 - 4);
            // State is switched back step by step so that the next pass starts without this
            // program, blending or the attribute array enabled.
            GLES31.glDisableVertexAttribArray(getPositionHandle());
            logStep(54 - 4);
            GLES31.glDisable(GLES31.GL_BLEND);
            logStep(59 - 4);

            GLES31.glUseProgram(0);
            logStep(69 - 4);

            if (output > 0) {
                GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
                logStep(70 - 4);
            }
        } else if (isDebug()) {
            Log.e("jdoe", "jdoe " + getName() + " shader is not ok");
        }
    }
}
