/*
 * Builds a two-texture fragment shader that adds the top layer's color to the bottom layer's, caps
 * each channel at 1, and fades the result in by uIntensity. The constructor fixes the tag, status
 * name and GLSL source once, and the three overrides return those final fields to satisfy
 * VertexShaderBase. uTexture0 is sampled as bottom and uTexture1 as top.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class ActionCallback extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    public ActionCallback() {
        super();
        
        // getSimpleName is read from the class object, so the tag follows the class name rather
        // than a hand-written copy.
        tag = ActionCallback.class.getSimpleName();
        name = "LinearDodgeBlend";
        
        // Example at uIntensity 1: bottom 0.7 plus top 0.5 gives 1.2, which is clamped to 1.0.
        // Alpha stays bottom.a. Where top alpha is below 0.003, the shader returns bottom
        // untouched before any blending, whatever uIntensity is.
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
                "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                              \n" +
                "                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb, vec3(0.0), vec3(1.0)), bottom.a);\n" +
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
