package app.editor.cache.common;

/**
 * Fragment shaders of the effect passes of app.filter.effect: the picture is u_Texture0 at v_TexCoord.
 */
public class EffectPassShaders {

    static final String HEAD = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "varying vec2 v_TexCoord;\n";

    /**
     * Intensity-threshold pass (IntensityThresholdFilter): pixels whose luminance lies above
     * u_Threshold are lifted by u_Intensity times the excess; type 2 lifts the ones below instead.
     */
    public static String shaderForType(int type) {
        String excess = type == 2 ? "u_Threshold - luma" : "luma - u_Threshold";
        return HEAD
                + "uniform float u_Intensity;\n"
                + "uniform float u_Threshold;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float luma = dot(color.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  float lift = max(" + excess + ", 0.0) * u_Intensity;\n"
                + "  gl_FragColor = vec4(clamp(color.rgb + vec3(lift), 0.0, 1.0), color.a);\n"
                + "}\n";
    }

    public static String defaultShader() {
        return HEAD
                + "void main() {\n"
                + "  gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n"
                + "}\n";
    }
}
