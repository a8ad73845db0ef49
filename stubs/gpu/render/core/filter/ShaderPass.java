// Stand-in for the chained GPU filter library's basic filter (one shader pass into its own framebuffer): not served.
package gpu.render.core.filter;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import gpu.render.core.source.TextureSource;

/**
 * One pass: draws its input texture through its fragment shader into a texture of the input's size,
 * then hands that texture to its targets. The library's filter names (gpu BaseFilter, glkit ImageFilter
 * and ShaderFilter, imaging ImageFilter, render.gl BasicFilter, the escaped-Devanagari base) all
 * stand on it.
 */
public class ShaderPass extends TextureSource {

    public static final String VERTEX_SHADER = "attribute vec4 a_Position;\n"
            + "attribute vec2 a_TexCoord;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  v_TexCoord = a_TexCoord;\n"
            + "  gl_Position = a_Position;\n"
            + "}\n";

    public static final String PASS_THROUGH_SHADER = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n"
            + "}\n";

    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public int program;
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;
    public int inputTexture;
    public boolean initialized;
    public boolean screenOutput;
    public int[] frameBuffer;
    public int[] outputTexture;
    private int bufferWidth;
    private int bufferHeight;

    public String getVertexShader() {
        return VERTEX_SHADER;
    }

    public String getFragmentShader() {
        return PASS_THROUGH_SHADER;
    }

    /** Compiles the program; subclasses look up their uniforms after calling it. */
    public void onInit() {
        program = linkProgram(getVertexShader(), getFragmentShader());
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        texCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoord");
        textureLocation = GLES20.glGetUniformLocation(program, "u_Texture0");
        initialized = true;
    }

    /** Sends the uniforms of this pass; runs before every draw. */
    public void onDraw() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
        GLES20.glUniform1i(textureLocation, 0);
    }

    /** Gives up the program and the output texture. */
    public void onDestroy() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        releaseOutput();
        initialized = false;
    }

    /** The library's teardown entry. */
    public void destroy() {
        onDestroy();
    }

    /** Draws to the screen instead of an own texture. */
    public void useScreenOutput() {
        screenOutput = true;
    }

    /** Storage of the output texture at the current size. */
    public void allocateTexture() {
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
    }

    /** The library's entry: a source hands this filter a new texture. */
    public void newTextureReady(int texture, TextureSource source, boolean newData) {
        render(texture, source, newData);
    }

    /** Takes the source's texture and size, then draws one frame. */
    public void render(int texture, TextureSource source, boolean newData) {
        inputTexture = texture;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        renderFrame();
    }

    /** Draws one frame with the current input and hands the result on. */
    public void renderFrame() {
        if (!initialized) {
            onInit();
        }
        if (screenOutput) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        } else {
            prepareOutput();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        }
        GLES20.glViewport(0, 0, getWidth(), getHeight());
        GLES20.glUseProgram(program);
        draw();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (!screenOutput) {
            // The flag is what the filters read as "draw to the screen" (BlurPass, LookupColorFilter):
            // passes hand their textures on off-screen.
            deliver(outputTexture[0], false);
        }
    }

    /** One quad through the program. */
    public void draw() {
        onDraw();
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, floats(VERTICES));
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, floats(TEX_COORDS));
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
    }

    private void prepareOutput() {
        if (frameBuffer != null && bufferWidth == getWidth() && bufferHeight == getHeight()) {
            return;
        }
        releaseOutput();
        frameBuffer = new int[1];
        outputTexture = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glGenTextures(1, outputTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        allocateTexture();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, outputTexture[0], 0);
        bufferWidth = getWidth();
        bufferHeight = getHeight();
    }

    private void releaseOutput() {
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, outputTexture, 0);
            frameBuffer = null;
            outputTexture = null;
        }
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    private static int linkProgram(String vertexSource, String fragmentSource) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vertex);
        GLES20.glAttachShader(id, fragment);
        GLES20.glLinkProgram(id);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return id;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
