package app.gl.support.common;

/**
 * Fragment shaders of the blur and colour passes (app.gl.filter.blur, app.gl.filter.color). Every pass
 * reads its picture from u_Texture0 at v_TexCoord; a second input is u_Texture1.
 */
public class BlurColorShaders {

    static final String HEAD = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "varying vec2 v_TexCoord;\n";

    static final String PASS = HEAD
            + "void main() {\n"
            + "  gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n"
            + "}\n";

    // Brightness is added, contrast stretches around mid grey, saturation mixes from the luminance.
    static final String ADJUST = "vec3 adjust(vec3 rgb) {\n"
            + "  rgb = rgb + vec3(u_Brightness);\n"
            + "  rgb = (rgb - vec3(0.5)) * u_Contrast + vec3(0.5);\n"
            + "  float luma = dot(rgb, vec3(0.2125, 0.7154, 0.0721));\n"
            + "  return clamp(mix(vec3(luma), rgb, u_Saturation), 0.0, 1.0);\n"
            + "}\n";

    static final String ADJUST_UNIFORMS = "uniform float u_Saturation;\n"
            + "uniform float u_Contrast;\n"
            + "uniform float u_Brightness;\n";

    public static String adLoggerShader() {
        return PASS;
    }

    public static String variantShader() {
        return PASS;
    }

    public static String appConfigShader() {
        return PASS;
    }

    // Nine taps along both axes, weighted by a gaussian of width u_Sigma (in texels of a 512 grid).
    public static String blurPassShader() {
        return HEAD
                + "uniform float u_Sigma;\n"
                + "void main() {\n"
                + "  float sigma = max(u_Sigma, 0.001);\n"
                + "  vec4 sum = vec4(0.0);\n"
                + "  float total = 0.0;\n"
                + "  for (int i = -4; i <= 4; i++) {\n"
                + "    float w = exp(-float(i * i) / (2.0 * sigma * sigma));\n"
                + "    vec2 step = vec2(float(i) / 512.0);\n"
                + "    sum += texture2D(u_Texture0, v_TexCoord + vec2(step.x, 0.0)) * w;\n"
                + "    sum += texture2D(u_Texture0, v_TexCoord + vec2(0.0, step.y)) * w;\n"
                + "    total += 2.0 * w;\n"
                + "  }\n"
                + "  gl_FragColor = sum / total;\n"
                + "}\n";
    }

    // Slot 0 the sharp picture, slot 1 the blurred branch; u_Sigma sets how much of the blur shows.
    public static String blurSigmaShader() {
        return HEAD
                + "uniform sampler2D u_Texture1;\n"
                + "uniform float u_Sigma;\n"
                + "void main() {\n"
                + "  vec4 sharp = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 blurred = texture2D(u_Texture1, v_TexCoord);\n"
                + "  gl_FragColor = mix(sharp, blurred, clamp(u_Sigma * 0.5, 0.0, 1.0));\n"
                + "}\n";
    }

    public static String colorAdjustShader() {
        return HEAD + ADJUST_UNIFORMS + ADJUST
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(adjust(color.rgb), color.a);\n"
                + "}\n";
    }

    // Slot 1 is a 512x512 lookup table of 8x8 tiles of 64x64 (blue picks the tile).
    public static String lookupColorShader() {
        return HEAD + "uniform sampler2D u_Texture1;\n" + ADJUST_UNIFORMS + ADJUST
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float blue = color.b * 63.0;\n"
                + "  vec2 q1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));\n"
                + "  vec2 q2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));\n"
                + "  vec2 inner = 0.5 / 512.0 + (63.0 / 512.0) * color.rg;\n"
                + "  vec4 c1 = texture2D(u_Texture1, q1 * 0.125 + inner);\n"
                + "  vec4 c2 = texture2D(u_Texture1, q2 * 0.125 + inner);\n"
                + "  vec3 mapped = mix(c1.rgb, c2.rgb, fract(blue));\n"
                + "  gl_FragColor = vec4(adjust(mapped), color.a);\n"
                + "}\n";
    }
}
