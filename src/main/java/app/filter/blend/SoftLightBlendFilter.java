/*
 * Supplies a GLSL fragment shader for a soft light blend on premultiplied colours. It samples
 * bottom and top and passes the bottom through when the top alpha is below 0.003. Otherwise it
 * unpremultiplies the bottom by dividing by bottom.a, applies the soft light term and adds each
 * layer's uncovered part. The result is then faded against the bottom by uIntensity and clamped.
 * The constructor fixes the tag, name and source for the getters.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class SoftLightBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    public final String fragmentShader;


    public SoftLightBlendFilter() {
        super();

        tag = SoftLightBlendFilter.class.getSimpleName();
        name = "SoftLightBlend";
        // With both alphas at 1, the formula reduces to b*(b + 2t*(1 - b)): bottom 0.5 with top
        // 0.5 gives 0.5*(0.5 + 0.5) = 0.5, and top 0 gives 0.25. Alpha uses the same vec4
        // arithmetic and works out to top.a + bottom.a - top.a*bottom.a.
        fragmentShader =
                "\n" +
                "                precision mediump float;\n" +
                "                \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "     \n" +
                "     \n" +
                "                uniform float uIntensity;\n" +
                "     \n" +
                "                void main()\n" +
                "                {\n" +
                "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                              \n" +
                "                    vec4 blend = bottom * (top.a * (bottom / bottom.a) + (2.0 * top * (1.0 - (bottom / bottom.a)))) + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
                "                \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "\n" +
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
