package app.gl.common.cache;

/**
 * Fragment shaders of the bitmap-texture filters of app.gl.filter.color: slot 0 (u_Texture0) is the
 * picture, slot 1 (u_Texture1) the filter's own bitmap laid over it by its alpha; the number each
 * filter was made with sets how the bitmap is laid.
 */
public class BitmapOverlayShaders {

    static final String HEAD = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\n"
            + "varying vec2 v_TexCoord;\n";

    static String overlay(String coord) {
        return HEAD
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 over = texture2D(u_Texture1, " + coord + ");\n"
                + "  gl_FragColor = vec4(mix(base.rgb, over.rgb, over.a), base.a);\n"
                + "}\n";
    }

    static String number(float value) {
        return String.valueOf(value);
    }

    public static String getPlainShader() {
        return overlay("v_TexCoord");
    }

    // The bitmap repeated scale times across the picture.
    public static String getScaledShader(float scale) {
        return overlay("fract(v_TexCoord * " + number(scale) + ")");
    }

    // The bitmap moved by scale hundredths of the picture.
    public static String getShiftedShader(float scale) {
        return overlay("fract(v_TexCoord + vec2(" + number(scale * 0.01f) + "))");
    }

    // The bitmap scaled about the picture's centre.
    public static String getOffsetShader(float scale) {
        return overlay("fract((v_TexCoord - vec2(0.5)) * " + number(scale) + " + vec2(0.5))");
    }

    // Saturation, contrast and brightness of the picture (SaturationContrastFilter).
    public static String getShader() {
        return app.gl.support.common.BlurColorShaders.colorAdjustShader();
    }
}
