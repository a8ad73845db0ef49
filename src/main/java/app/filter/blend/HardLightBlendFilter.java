/*
 * Supplies a GLSL fragment shader that combines a top layer with a bottom layer by hard light,
 * working channel by channel on premultiplied colours. Each layer is sampled from its own texture
 * and coordinate pair, and red, green and blue are each computed by the same two-branch formula.
 * The result is faded against the bottom by uIntensity and then clamped. The constructor fixes the
 * tag, name and source once, and the overriding getters only return them.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class HardLightBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    /**
     * The complete GLSL source, returned as is by getFragmentShader. It reads the uniforms
     * uTexture0, uTexture1 and uIntensity and the varyings vTextureCoord0 and vTextureCoord1, so
     * any vertex stage linked with it must declare those two varyings under the same names.
     */
    public final String fragmentShader;

    /**
     * When a layer is partly transparent, the two extra terms in each channel add the top where
     * the bottom is uncovered and the bottom where the top is uncovered. For example, top.r 0.1 at
     * top.a 0.5 over bottom.r 0.6 at bottom.a 1 takes the first branch, since 0.2 < 0.5, and gives
     * 0.12 + 0 + 0.3 = 0.42, with alpha 0.5 + 1*0.5 = 1.
     */
    public HardLightBlendFilter() {
        super();

        // The tag comes from the class itself, so renaming the class changes it; name is a
        // separate fixed status string.
        tag = HardLightBlendFilter.class.getSimpleName();
        name = "HardLightBlend";
        // Colours are treated as premultiplied. Each channel picks its branch by testing 2*top <
        // top.a, and the result alpha is top.a + bottom.a*(1 - top.a). With both alphas 1, top 0.25 over bottom 0.6 gives
        // 2*0.25*0.6 = 0.3, and top 0.75 gives 1 - 2*0.4*0.25 = 0.8. A top alpha under 0.003
        // returns bottom unchanged.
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
                "    \n" +
                "                const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                "    \n" +
                "                void main()\n" +
                "                {\n" +
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                          \n" +
                "                    highp float ra;\n" +
                "                    if (2.0 * top.r < top.a) {\n" +
                "                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ga;\n" +
                "                    if (2.0 * top.g < top.a) {\n" +
                "                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ba;\n" +
                "                    if (2.0 * top.b < top.a) {\n" +
                "                        ba = 2.0 * top.b * bottom.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ba = top.a * bottom.a - 2.0 * (bottom.a - bottom.b) * (top.a - top.b) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    vec4 blend = vec4(ra, ga, ba, top.a + bottom.a * (1.0 - top.a));\n" +
                "                    \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "                }\n" +
                "                ";
    }

    /**
     * Returns the same string on every call; the source is built once in the constructor, not per
     * request.
     */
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
