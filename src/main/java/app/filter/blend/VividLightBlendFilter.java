/*
 * Supplies a GLSL fragment shader for a vivid light blend on premultiplied colours, computed
 * separately for red, green and blue. Darker top channels act like a colour burn and lighter ones
 * like a colour dodge, and each result is clipped to the top's coverage before the uncovered parts
 * of both layers are added back. A top alpha under 0.003 skips the blend. Otherwise the result is
 * faded against the bottom by uIntensity and clamped. The constructor sets the tag, name and
 * source once for the overriding getters.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class VividLightBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    /**
     * The GLSL source returned by getFragmentShader. Because the clamp limits only the blended
     * term, the uncovered bottom still shows through: top.r 0.1 at alpha 0.5 over an opaque
     * bottom.r of 0.6 gives max(0.3 - 0.2*0.3/0.2, 0) = 0, plus 0.6*0.5, so red is 0.3.
     */
    public final String fragmentShader;

    /**
     * With both alphas at 1, the low branch reduces to 1 - (1 - bottom)/(2*top) and the high
     * branch to bottom/(2 - 2*top). So bottom 0.6 with top 0.4 gives 1 - 0.4/0.8 = 0.5, and with
     * top 0.6 it gives 0.6/0.8 = 0.75.
     */
    public VividLightBlendFilter() {
        super();

        // The tag is the class's simple name and the name is a fixed status string; neither
        // depends on the shader content.
        tag = VividLightBlendFilter.class.getSimpleName();
        name = "VividLightBlend";
        // Each channel branches on 2*top <= top.a; hard light uses a strict < instead. The blended
        // term is clamped to 0..top.a, then the uncovered parts of each layer are added. Result
        // alpha is top.a + bottom.a*(1 - top.a). With both alphas 1 and bottom 0.5, top 0.25 gives 0.5 - 0.5*0.5/0.5 =
        // 0.0, and top 0.75 gives 0.5 + 0.25/0.5 = 1.0. A top alpha under 0.003 passes bottom
        // through.
        fragmentShader =
                "\n" +
                "                precision mediump float;\n" +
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
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                      \n" +
                "                    highp float ra;\n" +
                "                    if (2.0 * top.r <= top.a) {\n" +
                "                        ra = clamp(bottom.r*top.a - (bottom.a - bottom.r)*top.a * (top.a - 2.0*top.r) / (2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ra = clamp(bottom.r*top.a + (bottom.r*top.a*(2.0*top.r-top.a))/(2.0*top.a-2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ga;\n" +
                "                    if (2.0 * top.g <= top.a) {\n" +
                "                        ga = clamp(bottom.g*top.a  - (bottom.a - bottom.g)*top.a * (top.a - 2.0*top.g) / (2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ga = clamp(bottom.g*top.a  + (bottom.g*top.a*(2.0*top.g-top.a))/(2.0*top.a-2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ba;\n" +
                "                    if (2.0 * top.b <= top.a) {\n" +
                "                        ba = clamp(bottom.b*top.a - (bottom.a - bottom.b)*top.a * (top.a - 2.0*top.b) / (2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ba = clamp(bottom.b*top.a + (bottom.b*top.a*(2.0*top.b-top.a))/(2.0*top.a-2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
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
     * Returns the one string built in the constructor.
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
