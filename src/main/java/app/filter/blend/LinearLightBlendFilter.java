/*
 * Builds a two-texture fragment shader that adds twice the top color to the bottom color and
 * subtracts top alpha, clamps each channel to [0, 1], and fades the result in by uIntensity. The
 * constructor fixes the tag, status name and GLSL source, and the overrides return those fields
 * unchanged.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class LinearLightBlendFilter extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    public LinearLightBlendFilter() {
        super();
        
        tag = LinearLightBlendFilter.class.getSimpleName();
        name = "LinearLightBlend";
        
        // For an opaque top, a top channel of 0.5 leaves bottom unchanged (0.5·2 − 1 = 0); above
        // 0.5 it lightens and below it darkens. Bottom 0.4 with top 0.8 gives 0.4 + 1.6 − 1.0 =
        // 1.0, and with top 0.1 gives 0.4 + 0.2 − 1.0 = −0.4, which is clamped to 0. Because top.a
        // is subtracted, a less opaque top shifts that neutral point: at top.a 0.5 it is 0.25.
        // Output alpha stays bottom.a, and a top alpha under 0.003 returns bottom directly.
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
                "                    highp float r = bottom.r + 2.0*top.r - top.a;\n" +
                "                    highp float g = bottom.g + 2.0*top.g - top.a;\n" +
                "                    highp float b = bottom.b + 2.0*top.b - top.a;\n" +
                "\n" +
                "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0));\n" +
                "\n" +
                "                    vec4 blend = vec4(rgb, bottom.a);\n" +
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
