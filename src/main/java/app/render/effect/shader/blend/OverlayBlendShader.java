/*
 * Holds a GLSL fragment shader for an overlay blend of a top texture over a bottom one, mixed with
 * the bottom by uIntensity and clamped to [0, 1]. getTag, getStatus and getFragmentShader return
 * its three fields.
 */
package app.render.effect.shader.blend;

import app.render.effect.shader.VertexShaderBase;

/**
 * Overlay blend of the top texture (uTexture1) over the bottom texture (uTexture0). The output
 * alpha is top.a + bottom.a * (1 - top.a).
 */
public final class OverlayBlendShader extends VertexShaderBase {
    /**
     * Simple class name of this shader, returned by getTag.
     */
    public final String tag = OverlayBlendShader.class.getSimpleName();
    public final String name = "OverlayBlend";
    /**
     * Each channel is handled on its own. When twice the bottom channel is below bottom alpha, the
     * multiply branch 2*top*bottom is taken; otherwise the screen branch top.a*bottom.a -
     * 2*(bottom.a - bottom)*(top.a - top) is used. Both branches add top*(1 - bottom.a) +
     * bottom*(1 - top.a). With both opaque and top 0.5, a bottom of 0.25 gives 2*0.5*0.25 = 0.25
     * and a bottom of 0.75 gives 1 - 2*0.25*0.5 = 0.75, so a mid-grey top leaves the bottom as it
     * is. A top alpha under 0.003 returns the bottom unchanged, skipping uIntensity.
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
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                               \n" +
            "                    mediump float ra;\n" +
            "                    if (2.0 * bottom.r < bottom.a) {\n" +
            "                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    mediump float ga;\n" +
            "                    if (2.0 * bottom.g < bottom.a) {\n" +
            "                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    mediump float ba;\n" +
            "                    if (2.0 * bottom.b < bottom.a) {\n" +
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

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getStatus() {
        return name;
    }

    /**
     * The source is stored in a field when the instance is made, so each call returns that same
     * string.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
