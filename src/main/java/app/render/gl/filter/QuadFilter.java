/*
 * Draws one quad with a shader program that it looks up in a GlContext by map key, and subclasses
 * change its behaviour through setUniforms, bindFlipUniforms and getMapKey. bindShaderManager must
 * run before render: it resolves the program id, the aPosition attribute and the flip uniform
 * locations, then fills the vertex and index buffers. render binds a framebuffer if one is given
 * and returns early when no valid program was found. Otherwise it sets uniforms, re-uploads the
 * vertices if they are marked dirty, draws two indexed triangles with premultiplied-alpha blending
 * and then restores GL state. After most GL steps it passes a numbered label to log.
 */
package app.render.gl.filter;

import android.opengl.GLES31;
import android.util.Log;
import app.gl.filter.GlFilter;
import app.render.gl.geom.util.Quad;
import app.render.effect.shader.GlContext;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class QuadFilter extends GlFilter {

    public String simpleName;
    public String tag;
    public String mapKey;
    public int width;
    public int height;
    /**
     * Starts at -1, becomes -2 when the lookup fails or the filter is released, and holds a usable
     * program only when it is greater than 0.
     */
    public int programId;
    public boolean programValid;
    /**
     * When this is true, the next render rebuilds the vertex buffer from getQuad() and then clears
     * the flag.
     */
    public boolean buffersDirty;
    public boolean upDownFlip;
    public boolean leftRightFlip;
    public int positionHandle;
    public int upDownFlipLocation;
    public int leftRightFlipLocation;

    public Quad quad;
    public Quad targetQuad;
    /**
     * 8 floats of 4 bytes each, which is four vertices of two coordinates each.
     */
    public FloatBuffer vertexBuffer;
    /**
     * Two triangles, 0-1-2 and 1-2-3, share the 1-2 edge and together cover the four quad
     * vertices.
     */
    public short[] indices;
    public ShortBuffer indexBuffer;

    public QuadFilter() {
        super();
        simpleName = getClass().getSimpleName();
        tag = "jdoe";
        getClass().getName();
        mapKey = "NoInput";
        programId = -1;
        positionHandle = -1;
        vertexBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        indices = new short[] {0, 1, 2, 1, 2, 3};
        // Here the buffer is only allocated; initBuffers copies the indices into it.
        indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        upDownFlip = true;
        upDownFlipLocation = -1;
        leftRightFlipLocation = -1;
        quad = new Quad(null, null, null, null, 15, null);
        targetQuad = new Quad(null, null, null, null, 15, null);
    }

    /**
     * Each flip flag is sent as +1 or -1, not as 0 or 1. Mask 4 makes the log label "1i".
     */
    public void setUniforms() {
        setUniform1iDefault(this, getUpDownFlipLocation(), isUpDownFlip() ? 1 : -1, null, 4, null);
        setUniform1iDefault(this, getLeftRightFlipLocation(), isLeftRightFlip() ? 1 : -1, null, 4, null);
    }

    /**
     * The buffer is sized to the length of toArray(), so this method also accepts a quad with more
     * than 8 floats. Rewinding to position 0 is needed because glVertexAttribPointer reads from
     * the buffer's current position, and put leaves that position at the end.
     */
    public void uploadBuffers() {
        float[] verticesArray = getQuad().toArray();
        ByteBuffer bb = ByteBuffer.allocateDirect(verticesArray.length * 4);
        bb.order(ByteOrder.nativeOrder());
        setVertexBuffer(bb.asFloatBuffer());
        FloatBuffer vertexBuffer = getVertexBuffer();
        if (vertexBuffer != null) {
            vertexBuffer.put(verticesArray);
        }
        FloatBuffer vertexBuffer2 = getVertexBuffer();
        if (vertexBuffer2 != null) {
            vertexBuffer2.position(0);
        }
    }

    /**
     * The quad is copied so that later changes to the caller's object do not move this filter. The
     * fixed 8-float buffer means put throws BufferOverflowException if toArray() returns more than
     * 8 values. The buffer is written here directly, so buffersDirty is left unchanged.
     */
    public void applyQuad(Quad quad) {
        this.quad = quad.copy();
        setVertexBuffer(ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer());
        getVertexBuffer().put(this.quad.toArray()).position(0);
    }

    public void logStep(int step) {
        log$default(this, String.valueOf(step), false, 2, null);
    }

    /**
     * The step is logged after fn runs, so any GL error found by that check is tagged with this
     * step number.
     */
    public void runStep(Function0<Unit> fn, int step) {
        fn.invoke();
        logStep(step);
    }

    public final void setUniform1i(int loc, int value, int num) {
        setUniform1i(loc, value, String.valueOf(num));
    }

    public final void setUniform1i(MenuItem item) {
        setUniform1i(item.getLocation(), item.getValue(), item.getName());
    }

    /**
     * The call is logged even when loc is negative and the uniform write was skipped, whereas
     * setUniform1f returns without logging.
     */
    public final void setUniform1i(int loc, int value, String name) {
        if (loc >= 0) {
            GLES31.glUniform1i(loc, value);
        }
        log$default(this, name, false, 2, null);
    }

    public final void setUniform1f(Callback2 callback) {
        setUniform1f(callback.getLocation(), callback.getValue(), callback.getName());
    }

    public final void setUniform1f(int loc, double value, String str) {
        setUniform1f(loc, (float) value, str);
    }

    public final void setUniform1f(int loc, int value, String name) {
        setUniform1f(loc, (float) value, name);
    }

    /**
     * A negative location, as returned for a uniform the shader lacks, ends the call before any GL
     * work or logging. The double and int overloads above narrow their value to float and end up
     * here.
     */
    public final void setUniform1f(int loc, float value, String name) {
        if (loc < 0) {
            return;
        }
        GLES31.glUniform1f(loc, value);
        log$default(this, name, false, 2, null);
    }

    /**
     * Each vertex has 2 components of type 5126 (GL_FLOAT), with a stride of 8 bytes, which is two
     * 4-byte floats packed tightly. When enable is set, that step is logged separately with the
     * suffix "En".
     */
    public final void setVertexAttribPointer(boolean enable, int loc, Buffer buffer, String name) {
        if (loc < 0) {
            return;
        }
        if (enable) {
            GLES31.glEnableVertexAttribArray(loc);
            log$default(this, name + "En", false, 2, null);
        }
        GLES31.glVertexAttribPointer(loc, 2, 5126, false, 8, buffer);
        log$default(this, name, false, 2, null);
    }

    // Default-argument bridge: bit 2 of the mask selects addLine = false
    public static void log$default(QuadFilter apiClient, String str, boolean z, int i, Object obj) {
        // A non-null trailing argument is rejected. Every call in this class passes mask 2, so
        // addLine is always false here.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: check");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        apiClient.log(str, z);
    }

    /**
     * The message is built from tag, full class name, label and the step text, and is handed to
     * GlErrorChecker together with addLine.
     */
    public void log(String text, boolean addLine) {
        app.render.gl.geom.util.GlErrorChecker.checkError(getTag() + ' ' + getClass().getName() + ' ' + getLabel() + ' ' + text, addLine);
    }

    public final int getAttribLocation(String name) {
        return getAttribLocation(getProgramId(), name);
    }

    /**
     * glGetAttribLocation returns -1 for a name the linked program does not use. In debug mode
     * that case is also written to the error log.
     */
    public final int getAttribLocation(int program, String name) {
        int vAttribLocation = GLES31.glGetAttribLocation(program, name);
        if (isDebug()) {
            log$default(this, name, false, 2, null);
            if (vAttribLocation < 0) {
                Log.e(getTag(), getTag() + ' ' + getSimpleName() + ' ' + ("ALoc " + name + " = " + vAttribLocation));
            }
        }
        return vAttribLocation;
    }

    public final int getUniformLocation(String name) {
        return getUniformLocation(getProgramId(), name);
    }

    /**
     * This returns -1 for an unknown or inactive uniform. The debug error log includes the program
     * id so that a missing program can be told apart from a misspelled name.
     */
    public final int getUniformLocation(int program, String name) {
        int uniformLoc = GLES31.glGetUniformLocation(program, name);
        if (isDebug()) {
            log$default(this, name, false, 2, null);
            if (uniformLoc < 0) {
                Log.e(getTag(), getTag() + ' ' + getSimpleName() + ' ' + ("ULoc " + name + " = " + uniformLoc + ", shader = " + program));
            }
        }
        return uniformLoc;
    }

    /**
     * The uniform is resolved by the tracker's own name, and the result is stored back into the
     * tracker, replacing its earlier location.
     */
    public final void bindUniformLocation(EventTracker tracker) {
        tracker.setLocation(getUniformLocation(getProgramId(), tracker.getName()));
    }

    /**
     * An int uniform value paired with a name and location, for the setUniform1i(MenuItem)
     * overload.
     */
    public static final class MenuItem extends EventTracker {

        public int value;

        public MenuItem(String name, int location, int value) {
            super(name, location);
            this.value = value;
        }

        public final void setValue(int v) {
            this.value = v;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * A float uniform value paired with a name and location, for the setUniform1f(Callback2)
     * overload.
     */
    public static final class Callback2 extends EventTracker {

        public float value;

        public Callback2(String name, int location, float value) {
            super(name, location);
            this.value = value;
        }

        public final void setValue(float v) {
            this.value = v;
        }

        public final float getValue() {
            return this.value;
        }
    }

    /**
     * A uniform name and location pair. The location given at construction can be replaced later
     * through bindUniformLocation.
     */
    public static class EventTracker {

        public String name;
        public int location;

        public EventTracker(String name, int location) {
            this.name = name;
            this.location = location;
        }

        public final void setLocation(int location) {
            this.location = location;
        }

        public final int getLocation() {
            return this.location;
        }

        public final String getName() {
            return this.name;
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int i) {
        width = i;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int i) {
        height = i;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int i) {
        programId = i;
    }

    public boolean isProgramValid() {
        return programValid;
    }

    public void setProgramValid(boolean z) {
        programValid = z;
    }

    public boolean isBuffersDirty() {
        return buffersDirty;
    }

    public void setBuffersDirty(boolean z) {
        buffersDirty = z;
    }

    public boolean isUpDownFlip() {
        return upDownFlip;
    }

    public void setUpDownFlip(boolean z) {
        upDownFlip = z;
    }

    public boolean isLeftRightFlip() {
        return leftRightFlip;
    }

    public void setLeftRightFlip(boolean z) {
        leftRightFlip = z;
    }

    public int getPositionHandle() {
        return positionHandle;
    }

    public void setPositionHandle(int i) {
        positionHandle = i;
    }

    public int getUpDownFlipLocation() {
        return upDownFlipLocation;
    }

    public void setUpDownFlipLocation(int i) {
        upDownFlipLocation = i;
    }

    public int getLeftRightFlipLocation() {
        return leftRightFlipLocation;
    }

    public void setLeftRightFlipLocation(int i) {
        leftRightFlipLocation = i;
    }

    public Quad getQuad() {
        return quad;
    }

    public Quad getTargetQuad() {
        return targetQuad;
    }

    public void setTargetQuad(Quad quad) {
        this.targetQuad = quad;
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public void setVertexBuffer(FloatBuffer floatBuffer) {
        vertexBuffer = floatBuffer;
    }

    public short[] getIndices() {
        return indices;
    }

    public ShortBuffer getIndexBuffer() {
        return indexBuffer;
    }

    public void setIndexBuffer(ShortBuffer shortBuffer) {
        indexBuffer = shortBuffer;
    }

    /**
     * -2 fails the greater-than-0 test, and programValid is cleared, so render returns before
     * glUseProgram until a new bindShaderManager call.
     */
    public void resetProgramState() {
        setProgramId(-2);
        setProgramValid(false);
    }

    /**
     * The order of steps matters. The location lookups read the program id that loadProgram sets,
     * so running them earlier would query program -1. initBuffers runs after the onPrepare and
     * onSetup hooks, so a quad those hooks set is the one that gets buffered.
     */
    @Override
    public void bindShaderManager(GlContext manager) {
        super.bindShaderManager(manager);
        onPrepare();
        onSetup();
        loadProgram(manager);
        bindPosition();
        bindFlipUniforms();
        initBuffers();
    }

    /**
     * A missing key gives -2. A map value that is not an Integer throws ClassCastException at the
     * cast.
     */
    public void loadProgram(GlContext manager) {
        Integer program = (Integer) manager.getPrograms().get(getMapKey());
        setProgramId(program == null ? -2 : program.intValue());
        if (isDebug()) {
            String programResult = getProgramId() > 0 ? "ok" : "not ok";
            Log.w(getTag(), getTag() + ' ' + getSimpleName() + ' ' + ("shader program: " + getProgramId() + ", " + programResult));
        }
        setProgramValid(getProgramId() > 0);
    }

    public void bindPosition() {
        setPositionHandle(getAttribLocation("aPosition"));
    }

    /**
     * Subclasses that override this call super first, so both flip locations are set before their
     * own uniforms are looked up.
     */
    public void bindFlipUniforms() {
        setUpDownFlipLocation(getUniformLocation("uUpDownFlip"));
        setLeftRightFlipLocation(getUniformLocation("uLeftRightFlip"));
    }

    /**
     * Mask bit 8 replaces the name with "2fP". A non-null trailing argument throws.
     */
    public static void setVertexAttribPointerDefault(QuadFilter instance, boolean enable, int loc, Buffer buffer, String name, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setVA2fP");
        }
        instance.setVertexAttribPointer(enable, loc, buffer, (mask & 8) != 0 ? "2fP" : name);
    }

    /**
     * These three overloads differ only in value type. Mask bit 4 makes the log label "1f", and
     * each then forwards to the setUniform1f overload that matches its type.
     */
    public static void setUniform1fDefault(QuadFilter instance, int loc, double value, String name, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1f");
        }
        instance.setUniform1f(loc, value, (mask & 4) != 0 ? "1f" : name);
    }

    public static void setUniform1fDefault(QuadFilter instance, int loc, float value, String name, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1f");
        }
        instance.setUniform1f(loc, value, (mask & 4) != 0 ? "1f" : name);
    }

    public static void setUniform1fDefault(QuadFilter instance, int loc, int value, String name, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1f");
        }
        instance.setUniform1f(loc, value, (mask & 4) != 0 ? "1f" : name);
    }

    public static void setUniform1iDefault(QuadFilter instance, int loc, int value, String name, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1i");
        }
        instance.setUniform1i(loc, value, (mask & 4) != 0 ? "1i" : name);
    }

    /**
     * Like applyQuad, this needs the quad to produce at most 8 floats. Both buffers are rewound so
     * GL reads them from the start.
     */
    public void initBuffers() {
        setVertexBuffer(ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer());
        getVertexBuffer().put(getQuad().toArray());
        getVertexBuffer().position(0);
        setIndexBuffer(ByteBuffer.allocateDirect(getIndices().length * 2).order(ByteOrder.nativeOrder()).asShortBuffer());
        getIndexBuffer().put(getIndices()).position(0);
    }

    public void onPrepare() {
    }

    public void onSetup() {
    }

    /**
     * These stored sizes are read back through getWidth and getHeight, for example by AlbumInfo's
     * step computation.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    @Override
    public void update(float interpolation) {
    }

    /**
     * A framebuffer value of 0 or less leaves the current draw target in place. Otherwise that
     * framebuffer is bound for the draw and set back to 0 at the end.
     */
    @Override
    public void render(int[] vertexBuffer, int framebuffer, int isFocused) {
        if (framebuffer > 0) {
            runStep(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    bindFramebuffer();
                    return Unit.INSTANCE;
                }

                private final void bindFramebuffer() {
                    // 36160 = GL_FRAMEBUFFER
                    GLES31.glBindFramebuffer(36160, framebuffer);
                }
            }, 111);
        }
        // When the program is invalid, the method returns whether or not debug is on; debug only
        // adds the error log.
        if (!isProgramValid()) {
            if (isDebug()) {
                Log.e(getTag(), getTag() + ' ' + getClass().getName() + ' ' + "shader is not ok");
                return;
            }
            return;
        }
        // The program must be in use before setUniforms runs, because glUniform calls write to the
        // current program.
        runStep(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                useProgram();
                return Unit.INSTANCE;
            }

            private final void useProgram() {
                GLES31.glUseProgram(QuadFilter.this.getProgramId());
            }
        }, 16);
        // GL_BLEND with GL_ONE / GL_ONE_MINUS_SRC_ALPHA
        GLES31.glEnable(3042);
        logStep(28);
        GLES31.glBlendFunc(1, 771);
        logStep(30);
        // Uniforms are set before the draw, so any value changed since the last frame applies to
        // this one.
        setUniforms();
        if (isBuffersDirty()) {
            uploadBuffers();
            setBuffersDirty(false);
        }
        // Mask 8 gives the label "2fP". The attribute is enabled and pointed at the current vertex
        // buffer, which the line above may have just rebuilt.
        setVertexAttribPointerDefault(this, true, getPositionHandle(), getVertexBuffer(), null, 8, null);
        logStep(36);
        // GL_TRIANGLES, 6 indices of GL_UNSIGNED_SHORT
        GLES31.glDrawElements(4, 6, 5123, getIndexBuffer());
        // The indices come from the client-side index buffer, which initBuffers must already have
        // filled.
        logStep(39);
        // Attribute array, blending and program are undone in turn, so the next filter starts with
        // none of them set.
        GLES31.glDisableVertexAttribArray(getPositionHandle());
        logStep(50);
        GLES31.glDisable(3042);
        logStep(55);
        GLES31.glUseProgram(0);
        logStep(65);
        // This condition mirrors the bind at the top of render, so a framebuffer passed in as 0 is
        // never unbound here.
        if (framebuffer > 0) {
            GLES31.glBindFramebuffer(36160, 0);
            logStep(66);
        }
    }

    /**
     * The program state is reset first, so a render that runs after release returns early. Then
     * the texture and buffer hooks run, and then the base release.
     */
    @Override
    public void release() {
        if (isDebug()) {
            Log.d(getTag(), getTag() + ' ' + getSimpleName() + ' ' + getLabel());
        }
        resetProgramState();
        onReleaseTextures();
        onReleaseBuffers();
        super.release();
    }

    public void onReleaseTextures() {
    }

    public void onReleaseBuffers() {
    }

    public String getSimpleName() {
        return this.simpleName;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * This key selects the program in the GlContext map. Subclasses return their own key, such as
     * "Sharpness" or "Contrast".
     */
    public String getMapKey() {
        return this.mapKey;
    }
}
