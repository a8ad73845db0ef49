/*
 * Builds a two-texture fragment shader whose blend is the per-channel absolute difference between
 * the top and bottom colors, faded in by uIntensity. The constructor fixes the tag, status name
 * and GLSL source, and the overrides return those fields unchanged.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class DifferenceBlendFilter extends VertexShaderBase {

    public final String tag;
    public final String name;
    
    public final String fragmentShader;
    
    public DifferenceBlendFilter() {
        super();
        
        // The tag is derived from the class object rather than written out, so it always matches
        // the class's simple name.
        tag = DifferenceBlendFilter.class.getSimpleName();
        name = "DifferenceBlend";
        
        // Example at uIntensity 1: bottom 0.2 and top 0.9 give |0.9 − 0.2| = 0.7, and swapping
        // them gives the same value, so the color blend is symmetric. Top alpha only gates the
        // 0.003 pass-through. The blend keeps bottom.a and leaves top.a out of the color math, so
        // a half-transparent top counts as fully opaque there.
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
                "                      \n" +
                "                    vec4 blend = vec4(abs(top.rgb - bottom.rgb), bottom.a);\n" +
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
