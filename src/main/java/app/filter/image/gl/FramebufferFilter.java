package app.filter.image.gl;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

/** Copies the camera's external texture, through its transform matrix, into a 2D texture. */
public class FramebufferFilter extends OverlayFilter {
    public static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = (uTexMatrix * inputTextureCoordinate).xy;\n"
            + "}\n";

    public static final String FRAGMENT_SHADER = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    public final float[] matrix = new float[16];
    public int matrixLocation = -1;

    public FramebufferFilter(Context context) {
        super("Framebuffer", VERTEX_SHADER, FRAGMENT_SHADER);
        Matrix.setIdentityM(matrix, 0);
    }

    @Override
    public void onInit() {
        super.onInit();
        matrixLocation = GLES20.glGetUniformLocation(getProgram(), "uTexMatrix");
    }

    public final void updateMatrix(float[] transform) {
        System.arraycopy(transform, 0, matrix, 0, 16);
    }

    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    public void setUniforms() {
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
    }
}
