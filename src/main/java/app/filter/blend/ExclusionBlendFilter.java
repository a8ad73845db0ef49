/*
 * Builds a two-texture fragment shader for an exclusion-style blend: the sum of the two layers'
 * colors minus twice their product, plus coverage terms for the parts each layer leaves uncovered,
 * faded in by uIntensity. uTexture0 is read as bottom and uTexture1 as top. The constructor sets
 * the tag, status name and GLSL source, and the overrides return those final fields.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class ExclusionBlendFilter extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    /**
     * Pixels whose top alpha is under 0.003 return bottom before any blend math runs, so
     * uIntensity does not affect them. In the blend, the first two terms are weighted by the other
     * layer's alpha, while the 2·top·bottom product uses the raw colors.
     */
    public ExclusionBlendFilter() {
        super();
        
        tag = ExclusionBlendFilter.class.getSimpleName();
        name = "ExclusionBlend";
        
        // With both layers opaque the blend is top + bottom - 2·top·bottom, so 0.5 and 0.5 give
        // 0.5, and 1.0 and 0.3 give 0.7. mix() then weights the result: uIntensity 0.25 keeps 75%
        // of bottom. Output alpha is top.a + bottom.a·(1 − top.a), and the final clamp keeps the summed coverage
        // terms within [0, 1].
        fragmentShader = "\n" +
                "                precision mediump float;\n" +
                "                  \n" +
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
                "                    //     Dca = (Sca.Da + Dca.Sa - 2.Sca.Dca) + Sca.(1 - Da) + Dca.(1 - Sa)\n" +
                "         \n" +
                "                    vec4 blend = vec4((top.rgb * bottom.a + bottom.rgb * top.a - 2.0 * top.rgb * bottom.rgb) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), top.a + bottom.a * (1.0 - top.a));\n" +
                "                \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "                }\n" +
                "                ";
    }
    
    /**
     * Returns the same String instance on every call; the source is not rebuilt.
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
