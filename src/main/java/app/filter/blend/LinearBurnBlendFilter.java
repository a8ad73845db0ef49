/*
 * Supplies a GLSL fragment shader for a linear burn blend, which darkens the bottom layer by
 * adding the top colour and subtracting the top's coverage. Bottom and top are sampled from
 * separate textures, and pixels whose top alpha is below 0.003 return the bottom as is. Otherwise
 * the burned colour is faded against the bottom by uIntensity and clamped. The tag, name and
 * source are fixed in the constructor and only read by the getters.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class LinearBurnBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    public final String fragmentShader;

    public LinearBurnBlendFilter() {
        super();

        tag = LinearBurnBlendFilter.class.getSimpleName();
        name = "LinearBurnBlend";
        // Sums below zero are clamped before mixing, so bottom 0.3 with top 0.4 at alpha 1 gives
        // max(0.3 + 0.4 - 1, 0) = 0. Alpha is taken from bottom, so only rgb changes.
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
                "                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb - vec3(1.0)*top.a, vec3(0.0), vec3(1.0)), bottom.a);\n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final = clamp(final, vec4(0.0), vec4(1.0));\n" +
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
