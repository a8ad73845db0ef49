/*
 * Supplies a GLSL fragment shader for a screen blend, which lightens by inverting both layers,
 * multiplying them and inverting the result. Both textures are sampled per pixel, and a top alpha
 * under 0.003 returns the bottom. Otherwise the screened colour is faded against the bottom by
 * uIntensity and clamped. The tag, name and source are set in the constructor and returned as is
 * by the overriding getters.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class ScreenBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    public final String fragmentShader;


    public ScreenBlendFilter() {
        super();

        tag = ScreenBlendFilter.class.getSimpleName();
        name = "ScreenBlend";
        // The formula applies to all four channels, alpha included, so bottom 0.4 with top 0.5
        // gives 1 - 0.6*0.5 = 0.7. When both inputs lie in 0..1, the result never falls below
        // either of them, and a top of 0 leaves that channel as it was.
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
                "                          \n" +
                "                    mediump vec4 whiteColor = vec4(1.0);\n" +
                "                    vec4 blend = whiteColor - ((whiteColor - top) * (whiteColor - bottom));\n" +
                "                    \n" +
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
