/*
 * Builds a two-texture fragment shader that keeps, per pixel, whichever of the two colors is
 * brighter by weighted luminance, and fades that choice in by uIntensity. uTexture0 is bottom and
 * uTexture1 is top. The constructor fixes the tag, status name and GLSL source, and the three
 * overrides return them unchanged.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class LighterColorBlendFilter extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    /**
     * Example: bottom (0.2, 0.2, 0.8) has luminance 0.0425 + 0.1430 + 0.0578 = 0.2433, and top
     * (0.5, 0.5, 0.0) gives 0.1063 + 0.3576 = 0.4639. The blend therefore takes top's whole color,
     * even though its blue channel is darker. With uIntensity 0.5 the blue channel becomes 0.8·0.5
     * + 0·0.5 = 0.4.
     */
    public LighterColorBlendFilter() {
        super();
        
        // Derived from the class object, so getTag reports the class's simple name.
        tag = LighterColorBlendFilter.class.getSimpleName();
        name = "LighterColorBlend";
        
        // The luminance weights sum to 1.0. When top's weighted luminance is higher, the blend
        // takes all three top channels at once; otherwise it keeps bottom, including when the two
        // are equal. Alpha always stays bottom.a, and top alpha matters only for the 0.003
        // pass-through cutoff. Samples use lowp.
        fragmentShader = "\n" +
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
                "                      \n" +
                "                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n" +
                "                    vec4 blend = bottom;\n" +
                "                    if (dot(top.rgb, lum)>dot(bottom.rgb, lum)) {\n" +
                "                        blend.rgb = top.rgb;\n" +
                "                    }\n" +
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
