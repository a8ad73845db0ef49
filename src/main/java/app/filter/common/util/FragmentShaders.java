package app.filter.common.util;

/**
 * Fragment shaders of the bitmap filters of app.filter.adjust2 and app.filter.overlay: slot 0
 * (u_Texture0) is the picture, slot 1 (u_Texture1) the filter's own bitmap.
 */
public class FragmentShaders {

    static final String HEAD = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\n"
            + "varying vec2 v_TexCoord;\n";

    // The bitmap laid over the picture by its alpha.
    public static String fragmentShader() {
        return HEAD
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 over = texture2D(u_Texture1, v_TexCoord);\n"
                + "  gl_FragColor = vec4(mix(base.rgb, over.rgb, over.a), base.a);\n"
                + "}\n";
    }

    // The bitmap laid over by strength times its alpha, then brightness, contrast and saturation.
    public static String shaderSource(float strength) {
        return HEAD
                + "uniform float u_Saturation;\n"
                + "uniform float u_Contrast;\n"
                + "uniform float u_Brightness;\n"
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 over = texture2D(u_Texture1, v_TexCoord);\n"
                + "  vec3 rgb = mix(base.rgb, over.rgb, clamp(over.a * " + strength + ", 0.0, 1.0));\n"
                + "  rgb = rgb + vec3(u_Brightness);\n"
                + "  rgb = (rgb - vec3(0.5)) * u_Contrast + vec3(0.5);\n"
                + "  float luma = dot(rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  gl_FragColor = vec4(clamp(mix(vec3(luma), rgb, u_Saturation), 0.0, 1.0), base.a);\n"
                + "}\n";
    }
}
