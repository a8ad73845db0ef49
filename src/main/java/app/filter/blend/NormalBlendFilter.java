/*
 * Supplies a GLSL fragment shader that lays the top layer over the bottom using the source-over
 * rule for premultiplied colours. Each pixel samples both textures and returns the bottom when the
 * top alpha is below 0.003. Otherwise it fades the composite against the bottom by uIntensity
 * before clamping. The constructor sets the tag, name and source once, and the getters only return
 * them.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class NormalBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    public final String fragmentShader;

    public NormalBlendFilter() {
        super();

        tag = NormalBlendFilter.class.getSimpleName();
        name = "NormalBlend";
        // Top rgb is added unscaled because a premultiplied colour already carries its alpha. For
        // example, top (0.4, 0, 0) at alpha 0.5 over opaque white gives red 0.4 + 1*0.5 = 0.9,
        // green and blue 0.5, and alpha 0.5 + 1*0.5 = 1.
        fragmentShader =
                "\n" +
                "            precision mediump float;\n" +
                "                \n" +
                "            varying highp vec2 vTextureCoord0;\n" +
                "            varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "            uniform sampler2D uTexture0;\n" +
                "            uniform sampler2D uTexture1;\n" +
                "    \n" +
                "            uniform float uIntensity;\n" +
                "    \n" +
                "            void main()\n" +
                "            {\n" +
                "                lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "    \n" +
                "                if (0.003 > top.a) {\n" +
                "                    gl_FragColor = bottom;\n" +
                "                    return;\n" +
                "                }\n" +
                "    \n" +
                "                vec4 blend;\n" +
                "                blend.rgb = top.rgb + bottom.rgb * (1.0 - top.a);\n" +
                "                blend.a = top.a + bottom.a * (1.0 - top.a);\n" +
                "    \n" +
                "                vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "    \n" +
                "                gl_FragColor = final;\n" +
                "            }\n" +
                "            ";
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
