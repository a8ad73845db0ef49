package app.filter.image.gl;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import app.web.GeometryData;

/**
 * An OpenGL ES 2 image filter: a vertex and a fragment shader drawing an input texture. draw renders
 * to the bound target; process renders into the filter's own framebuffer and returns its texture,
 * so filters can be chained. Subclasses look up their uniforms in onInit and set them in
 * setUniforms, which runs before every draw.
 */
public class OverlayFilter {
    public static final String NO_FILTER_VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}\n";

    public static final String NO_FILTER_FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    public final String name;
    public final String vertexShader;
    public final String fragmentShader;
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    public int program;
    public int attribPosition;
    public int attribTextureCoordinate;
    public int uniformTexture;
    public boolean initialized;
    public int inputWidth;
    public int inputHeight;
    public int displayWidth;
    public int displayHeight;
    public int outputWidth;
    public int outputHeight;
    public int[] frameBuffers;
    public int[] frameBufferTextures;
    public final FloatBuffer cubeBuffer;
    public final FloatBuffer textureBuffer;

    public OverlayFilter(Context context) {
        this("Overlay", NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public OverlayFilter(String name, String vertexShader, String fragmentShader) {
        this.name = name;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        cubeBuffer = toBuffer(GeometryData.VERTICES);
        textureBuffer = toBuffer(GeometryData.TEXTURE_COORDS);
    }

    public static FloatBuffer toBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public final void init() {
        if (initialized) {
            return;
        }
        onInit();
        initialized = true;
        onInitialized();
    }

    public void onInit() {
        program = loadProgram(vertexShader, fragmentShader);
        attribPosition = GLES20.glGetAttribLocation(program, "position");
        attribTextureCoordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        uniformTexture = GLES20.glGetUniformLocation(program, "inputImageTexture");
    }

    public void onInitialized() {
    }

    /** The strength of the filter, 0 to 1; filters that mix with the original use it. */
    public float percent = 1f;

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public final int getProgram() {
        return program;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /** Sets the filter's uniforms; runs with the program in use before each draw. */
    public void setUniforms() {
    }

    public void onInputSizeChanged(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    public void onDisplaySizeChanged(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public void onOutputSizeChanged(int width, int height) {
        if (width != outputWidth || height != outputHeight) {
            outputWidth = width;
            outputHeight = height;
            destroyFramebuffer();
        }
    }

    /** The texture target of the input: a 2D texture, or the camera's external texture. */
    public int getTextureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    public final void runOnDraw(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    public final void setFloat(final int location, final float value) {
        runOnDraw(() -> GLES20.glUniform1f(location, value));
    }

    public final void setFloatVec2(final int location, final float[] value) {
        runOnDraw(() -> GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(value)));
    }

    public final void runPendingTasks() {
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    /** Draws the texture with the given quad and texture coordinates to the bound target. */
    public void draw(int textureId, FloatBuffer cube, FloatBuffer texture) {
        GLES20.glUseProgram(program);
        runPendingTasks();
        if (!initialized) {
            return;
        }
        cube.position(0);
        GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, cube);
        GLES20.glEnableVertexAttribArray(attribPosition);
        texture.position(0);
        GLES20.glVertexAttribPointer(attribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, texture);
        GLES20.glEnableVertexAttribArray(attribTextureCoordinate);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(getTextureTarget(), textureId);
            GLES20.glUniform1i(uniformTexture, 0);
        }
        setUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(attribPosition);
        GLES20.glDisableVertexAttribArray(attribTextureCoordinate);
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    /** Creates the framebuffer that process renders into. */
    public void initFramebuffer(int width, int height) {
        if (frameBuffers != null && outputWidth == width && outputHeight == height) {
            return;
        }
        destroyFramebuffer();
        outputWidth = width;
        outputHeight = height;
        frameBuffers = new int[1];
        frameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        GLES20.glGenTextures(1, frameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameBufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void destroyFramebuffer() {
        if (frameBufferTextures != null) {
            GLES20.glDeleteTextures(1, frameBufferTextures, 0);
            frameBufferTextures = null;
        }
        if (frameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    /** Renders the texture into the filter's framebuffer and returns the framebuffer's texture. */
    public int process(int textureId) {
        if (!initialized) {
            return textureId;
        }
        int width = outputWidth > 0 ? outputWidth : inputWidth;
        int height = outputHeight > 0 ? outputHeight : inputHeight;
        if (width <= 0 || height <= 0) {
            return textureId;
        }
        initFramebuffer(width, height);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        draw(textureId, cubeBuffer, textureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameBufferTextures[0];
    }

    public void onDestroy() {
        destroyFramebuffer();
    }

    public final void destroy() {
        initialized = false;
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        onDestroy();
    }

    public final void release() {
        destroy();
    }

    public static int loadProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertex == 0) {
            return 0;
        }
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragment == 0) {
            GLES20.glDeleteShader(vertex);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
