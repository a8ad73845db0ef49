/*
 * Supplies a GLSL fragment shader for a multiply blend on premultiplied colours, applied to all
 * four channels at once. The bottom comes from uTexture0 and the top from uTexture1, and a top
 * alpha under 0.003 passes the bottom through. Otherwise the product is faded with the bottom by
 * uIntensity and clamped to 0..1. Construction fixes the tag, name and source, which the
 * overriding getters return unchanged.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class MultiplyBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    public final String fragmentShader;

    public MultiplyBlendFilter() {
        super();

        tag = MultiplyBlendFilter.class.getSimpleName();
        name = "MultiplyBlend";
        // The product term darkens where both layers cover, and the two added terms restore each
        // layer where the other is transparent. For alpha the formula works out to top.a +
        // bottom.a - top.a*bottom.a, so a top of 0.5 over a bottom of 0.5 yields 0.75.
        fragmentShader =
                "\n" +
                "                precision mediump float;\n" +
                "                \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "    \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform float uIntensity;\n" +
                "    \n" +
                "                void main()\n" +
                "                {\n" +
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "\n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                                \n" +
                "                    vec4 blend = bottom*top + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                    \n" +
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
