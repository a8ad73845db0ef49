/*
 * Builds a two-texture fragment shader that divides the bottom layer's color by the top layer's,
 * per channel and with alpha-weighted coverage terms, then fades the result in by uIntensity. The
 * constructor sets the tag, status name and GLSL source, and the overrides return those fields as
 * they are.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class DivideBlendFilter extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    /**
     * Holds GLSL ES source built once per instance. It uses texture2D, gl_FragColor and varying,
     * which belong to the GLSL ES 1.00 dialect.
     */
    public final String fragmentShader;
    
    public DivideBlendFilter() {
        super();
        
        tag = DivideBlendFilter.class.getSimpleName();
        // getStatus returns this string, while getTag returns the class name set on the line
        // above.
        name = "DivideBlend";
        
        // Each channel chooses between two formulas by comparing bottom/top for that channel with
        // bottom.a/top.a. If the color ratio is larger, the channel saturates to top.a·bottom.a;
        // otherwise it is bottom·top.a²/top. Both branches then add top·(1 − bottom.a) and
        // bottom·(1 − top.a). For opaque layers, bottom 0.3 over top 0.6 gives a ratio of 0.5,
        // which is not above 1, so the result is 0.3/0.6 = 0.5. Bottom 0.8 over top 0.4 gives a
        // ratio of 2, so the channel becomes 1.0. Output alpha is top.a + bottom.a −
        // top.a·bottom.a.
        fragmentShader = "\n" +
                "                precision mediump float;\n" +
                "                 \n" +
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
                "                              \n" +
                "                    mediump float ra;\n" +
                "                    if (top.a == 0.0 || ((bottom.r / top.r) > (bottom.a / top.a)))\n" +
                "                        ra = top.a * bottom.a + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ra = (bottom.r * top.a * top.a) / top.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                        \n" +
                "                    mediump float ga;\n" +
                "                    if (top.a == 0.0 || ((bottom.g / top.g) > (bottom.a / top.a)))\n" +
                "                        ga = top.a * bottom.a + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ga = (bottom.g * top.a * top.a) / top.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "    \n" +
                "                    mediump float ba;\n" +
                "                    if (top.a == 0.0 || ((bottom.b / top.b) > (bottom.a / top.a)))\n" +
                "                        ba = top.a * bottom.a + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ba = (bottom.b * top.a * top.a) / top.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "    \n" +
                "                    mediump float a = top.a + bottom.a - top.a * bottom.a;\n" +
                "       \n" +
                "                    vec4 blend = vec4(ra, ga, ba, a);\n" +
                "                    \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;                    \n" +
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
