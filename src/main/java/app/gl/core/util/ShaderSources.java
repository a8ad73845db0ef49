package app.gl.core.util;

/**
 * Fragment shaders of the app.gl.fx passes: the picture is u_Texture0 at v_TexCoord, a second input
 * u_Texture1.
 */
public class ShaderSources {

    static final String HEAD = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "varying vec2 v_TexCoord;\n";

    // The group's own pass (NamedFilterGroup) hands the picture on as it is.
    public static String getGroupShader() {
        return HEAD
                + "void main() {\n"
                + "  gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n"
                + "}\n";
    }

    // The texture (slot 1) multiplied into the picture (slot 0), by the texture's alpha.
    public static String getTextureBlendShader() {
        return HEAD
                + "uniform sampler2D u_Texture1;\n"
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 tex = texture2D(u_Texture1, v_TexCoord);\n"
                + "  gl_FragColor = vec4(mix(base.rgb, base.rgb * tex.rgb, tex.a), base.a);\n"
                + "}\n";
    }
}
