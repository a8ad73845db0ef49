/*
 * Supplies a GLSL fragment shader for a lighten blend, in which each of the four channels, alpha
 * included, takes the larger of the bottom and top samples. Where the top layer's alpha is below
 * 0.003 the bottom passes through untouched. Otherwise the lightened colour is mixed with the
 * bottom by uIntensity and clamped to 0..1. The tag, name and source are set once in the
 * constructor and returned by the overriding getters.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class LightenBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    public final String fragmentShader;

    public LightenBlendFilter() {
        super();

        tag = LightenBlendFilter.class.getSimpleName();
        name = "LightenBlend";
        // max works per component, so bottom (0.2, 0.7, 0.4, 1) and top (0.5, 0.3, 0.4, 0.8) give
        // (0.5, 0.7, 0.4, 1). At uIntensity 0.5, red ends at 0.2 + 0.5*(0.5 - 0.2) = 0.35.
        fragmentShader =
                "\n" +
                "                precision mediump float;\n" +
                "                \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "    \n" +
                "                uniform float uIntensity;\n" +
                "    \n" +
                "                void main()\n" +
                "                {\n" +
                "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "    \n" +
                "                    vec4 blend = max(bottom, top);\n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "                }\n" +
                "                ";
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getStatus() {
        return name;
    }

    @Override
    public String getTag() {
        return tag;
    }
}
