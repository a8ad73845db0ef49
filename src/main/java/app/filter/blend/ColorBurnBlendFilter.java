/*
 * Builds a two-texture fragment shader that darkens the bottom layer according to the top layer's
 * color, with alpha-weighted coverage terms and an intensity mix toward the untouched bottom
 * sample. uTexture0 supplies bottom and uTexture1 supplies top, read through the varyings
 * vTextureCoord0 and vTextureCoord1. The constructor sets the tag, status name and source once,
 * and the three overrides return those final fields.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class ColorBurnBlendFilter extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    /**
     * The shader returns bottom unchanged wherever top alpha is under 0.003, so uIntensity has no
     * effect on those pixels. Elsewhere mix() uses uIntensity as its weight: 0 keeps bottom, 1
     * keeps the blend, and 0.5 averages them, so bottom 0.6 and blend 0.5 give 0.55. Values
     * outside [0, 1] extrapolate, and the last clamp pulls the result back into range.
     */
    public ColorBurnBlendFilter() {
        super();
        
        tag = ColorBurnBlendFilter.class.getSimpleName();
        name = "ColorBurnBlend";
        
        // Each channel is 1 − clamp((1 − bottom) / top), weighted by bottom.a, plus the coverage
        // terms. For opaque layers, bottom 0.6 with top 0.8 gives 1 − 0.5 = 0.5. Clamping the
        // quotient keeps the burn term within [0, 1] before it is weighted. Output alpha is
        // top.a + bottom.a·(1 − top.a).
        fragmentShader = "\n" +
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
                "                                                \n" +
                "                    mediump vec3 whiteColor = vec3(1.0);\n" +
                "\n" +
                "                    vec4 blend;\n" +
                "                    vec3 temp = clamp((whiteColor - bottom.rgb) / top.rgb, vec3(0.0), vec3(1.0));\n" +
                "                    blend.rgb = (whiteColor - temp)*bottom.a + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                "                    blend.a = top.a + bottom.a * (1.0 - top.a);\n" +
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
