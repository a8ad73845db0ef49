/*
 * Holds a GLSL fragment shader that color-dodges a top texture over a bottom one and mixes the
 * result with the bottom by uIntensity, clamped to [0, 1]. Three getters expose the tag, the
 * status name and the shader source.
 */
package app.render.effect.shader.blend;

import app.render.effect.shader.VertexShaderBase;

/**
 * Color dodge blend of the top texture (uTexture1) over the bottom texture (uTexture0). The output
 * alpha is top.a + bottom.a * (1 - top.a).
 */
public final class ColorDodgeBlendFilter extends VertexShaderBase {

    /**
     * Simple class name of this filter, returned by getTag.
     */
    public final String tag = ColorDodgeBlendFilter.class.getSimpleName();
    public final String name = "ColorDodgeBlend";
    /**
     * Pixels whose top alpha is under 0.003 return the bottom untouched, whatever uIntensity is.
     * Where top.rgb*bottom.a + bottom.rgb*top.a is at most top.a*bottom.a, colorChoice is 1 and
     * the dodge term bottom.rgb*top.a/(1 - overlayRGB) is used; otherwise the channel saturates to
     * top.a*bottom.a. Both add the non-overlap terms. overlayRGB floors top alpha at 0.01 and caps
     * the result at 0.99, so the divisor is at least 0.01. Example with both opaque, bottom 0.4
     * and top 0.5: 0.9 ≤ 1, so 0.4/(1 - 0.5) = 0.8.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "     \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "     \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "                uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                {\n" +
            "                    vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                               \n" +
            "                    vec3 baseOverlayAlphaProduct = vec3(top.a * bottom.a);\n" +
            "                    vec3 rightHandProduct = top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
            "         \n" +
            "                    vec3 firstBlendColor = baseOverlayAlphaProduct + rightHandProduct;\n" +
            "                    vec3 overlayRGB = clamp((top.rgb / clamp(top.a, 0.01, 1.0)) * step(0.0, top.a), 0.0, 0.99);\n" +
            "         \n" +
            "                    vec3 secondBlendColor = (bottom.rgb * top.a) / (1.0 - overlayRGB) + rightHandProduct;\n" +
            "         \n" +
            "                    vec3 colorChoice = step((top.rgb * bottom.a + bottom.rgb * top.a), baseOverlayAlphaProduct);\n" +
            "         \n" +
            "                    vec4 blend = vec4(mix(firstBlendColor, secondBlendColor, colorChoice), top.a + bottom.a * (1.0 - top.a));\n" +
            "                    \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "        \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getStatus() {
        return name;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
