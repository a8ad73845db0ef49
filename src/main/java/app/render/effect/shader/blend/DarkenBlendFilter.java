/*
 * Holds a GLSL fragment shader for a darken blend of a top texture over a bottom one, mixed with
 * the bottom by uIntensity and clamped to [0, 1].
 */
package app.render.effect.shader.blend;

import app.render.effect.shader.VertexShaderBase;

/**
 * Darken blend of the top texture (uTexture1) over the bottom texture (uTexture0). The output
 * alpha is top.a + bottom.a * (1 - top.a).
 */
public final class DarkenBlendFilter extends VertexShaderBase {
    public final String tag = DarkenBlendFilter.class.getSimpleName();
    /**
     * This label is returned by getStatus, while getTag returns the class name.
     */
    public final String name = "DarkenBlend";
    /**
     * The overlap term takes the smaller of top.rgb*bottom.a and bottom.rgb*top.a per channel, and
     * then the parts of each layer lying outside the other are added. Example with both opaque,
     * bottom 0.6 and top 0.3: min(0.3, 0.6) = 0.3. At uIntensity 0.5 the output is 0.6 + (0.3 -
     * 0.6)*0.5 = 0.45. A top alpha below 0.003 returns the bottom unchanged, and both samples are
     * read at lowp precision.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "                uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "        \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                            \n" +
            "                    vec4 blend = vec4(min(top.rgb * bottom.a, bottom.rgb * top.a) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), top.a + bottom.a * (1.0 - top.a));\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                    \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getStatus() {
        return name;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
