/*
 * Builds a two-texture fragment shader that thresholds each color channel. Where the
 * alpha-weighted sum of bottom and top reaches the product of their alphas, the channel takes that
 * product; otherwise it takes zero. Coverage terms for the uncovered parts of each layer are then
 * added, and mix() with uIntensity fades between the untouched bottom sample and this result. The
 * constructor fixes the tag, status name and GLSL source, and the overrides return them unchanged.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class AdjustView extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    public AdjustView() {
        super();
        
        // getStatus hands back this fixed name on every call; nothing about it is computed at
        // render time.
        tag = AdjustView.class.getSimpleName();
        name = "HardMixBlend";
        
        // For opaque layers a is 1, so a channel becomes 1 when bottom + top ≥ 1 and 0 otherwise.
        // Bottom 0.6 with top 0.5 gives 1.1 and so 1.0, while 0.3 with 0.5 gives 0.8 and so 0.0.
        // The coverage terms top·(1 − bottom.a) and bottom·(1 − top.a) are added after the first
        // clamp, so the final clamp is what holds the sum to [0, 1]. Output alpha is top.a +
        // bottom.a·(1 − top.a), and pixels with top alpha under 0.003 return bottom unchanged.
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
                "                                          \n" +
                "                    highp vec3 sum = bottom.rgb*top.a + top.rgb*bottom.a;\n" +
                "                    highp float a = bottom.a*top.a;\n" +
                "                    highp float r;\n" +
                "                    if (sum.r >= a) {\n" +
                "                        r = a;\n" +
                "                    } else {\n" +
                "                        r = 0.0;\n" +
                "                    }\n" +
                "                    highp float g;\n" +
                "                    if (sum.g >= a) {\n" +
                "                        g = a;\n" +
                "                    } else {\n" +
                "                        g = 0.0;\n" +
                "                    }\n" +
                "                    highp float b;\n" +
                "                    if (sum.b >= a) {\n" +
                "                        b = a;\n" +
                "                    } else {\n" +
                "                        b = 0.0;\n" +
                "                    }\n" +
                "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                "\n" +
                "                    vec4 blend = vec4(rgb, top.a + bottom.a * (1.0 - top.a));\n" +
                "\n" +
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
