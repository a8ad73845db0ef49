package app.filter;

import android.content.Context;
import android.opengl.GLES20;

import app.filter.image.gl.OverlayFilter;

/**
 * One pass of a separable Gaussian blur: horizontal when direction is 1, vertical when -1, over
 * radius texels; needBlur 0 passes the image through.
 */
public final class HalfGaussianBlurFilter extends OverlayFilter {
    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform int uNeedBlur;\n"
            + "uniform vec2 uStep;\n"
            + "void main() {\n"
            + "    if (uNeedBlur == 0) {\n"
            + "        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "        return;\n"
            + "    }\n"
            + "    vec4 sum = texture2D(inputImageTexture, textureCoordinate) * 0.227027;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + uStep * 1.0) * 0.1945946;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - uStep * 1.0) * 0.1945946;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + uStep * 2.0) * 0.1216216;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - uStep * 2.0) * 0.1216216;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + uStep * 3.0) * 0.054054;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - uStep * 3.0) * 0.054054;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + uStep * 4.0) * 0.016216;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - uStep * 4.0) * 0.016216;\n"
            + "    gl_FragColor = sum;\n"
            + "}\n";

    public int needBlur = 1;
    public int direction = 1;
    public float radius = 1f;
    public int needBlurLocation = -1;
    public int stepLocation = -1;

    public HalfGaussianBlurFilter(Context context) {
        super("HalfGaussianBlur", NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        needBlurLocation = GLES20.glGetUniformLocation(getProgram(), "uNeedBlur");
        stepLocation = GLES20.glGetUniformLocation(getProgram(), "uStep");
    }

    @Override
    public void setUniforms() {
        GLES20.glUniform1i(needBlurLocation, needBlur);
        float stepX = direction == 1 && outputWidth > 0 ? radius / outputWidth : 0f;
        float stepY = direction == -1 && outputHeight > 0 ? radius / outputHeight : 0f;
        GLES20.glUniform2f(stepLocation, stepX, stepY);
    }
}
