/*
 * Supplies a GLSL fragment shader that keeps, per pixel, whichever of two sampled colours has the
 * lower luminance-weighted rgb sum, then blends that over the bottom image by a strength factor.
 * The bottom layer is read from uTexture0 at vTextureCoord0 and the top from uTexture1 at
 * vTextureCoord1. The three fields are final and set once in the constructor, and the overriding
 * getters only hand them out.
 */
package app.filter.blend;

import app.render.effect.shader.VertexShaderBase;

public final class DarkerColorBlendFilter extends VertexShaderBase {
    public final String tag;
    public final String name;
    /**
     * Shader source. After the choice, mix(bottom, blend, uIntensity) fades from the untouched
     * bottom at 0 to the chosen colour at 1. The final clamp catches values pushed out of 0..1
     * when uIntensity lies outside that range: bottom 0.4, blend 0.1 and uIntensity 1.5 give 0.4 +
     * 1.5*(0.1 - 0.4) = -0.05, which is written as 0.
     */
    public final String fragmentShader;

    public DarkerColorBlendFilter() {
        super();

        // The tag is the class's simple name, "DarkerColorBlendFilter", and differs from the
        // shorter name returned by getStatus.
        tag = DarkerColorBlendFilter.class.getSimpleName();
        name = "DarkerColorBlend";
        // Both rgb triples are weighted by lum, and top.rgb is copied wholesale only when the
        // top sum is strictly smaller; equal sums keep bottom. Alpha always stays bottom.a.
        // Grey bottom 0.2 sums to 0.2, while top (0, 1, 0) sums to 0.7152, so bottom rgb is kept. A
        // top alpha under 0.003 skips the test.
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
                "                      \n" +
                "                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n" +
                "                    vec4 blend = bottom;\n" +
                "                    if (dot(top.rgb, lum)<dot(bottom.rgb, lum)) {\n" +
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
