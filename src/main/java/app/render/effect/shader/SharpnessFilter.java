/*
 * Sharpens one input texture by adding a scaled Laplacian. Each fragment is compared with its four
 * direct neighbors, which lie uWidthStep and uHeightStep apart in texture units, and the
 * difference is added back in proportion to uSharpness.
 */
package app.render.effect.shader;

public final class SharpnessFilter extends OneInputFilter {
    public final String TAG = SharpnessFilter.class.getSimpleName();
    public final String status = "Sharpness";

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * The sum is 4*center minus the four neighbors, so flat areas stay as they are and edges are
     * pushed apart. With center 0.5, neighbors 0.4 and uSharpness 1, the result is 0.5 + (2.0 -
     * 1.6) = 0.9. uSharpness 0 returns the input and negative values soften it. All four channels,
     * alpha included, go through the same formula before being clamped to 0..1.
     */
    public final String fragmentShader =
            "\n" +
                    "            precision mediump float;\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform mediump float uSharpness;\n" +
                    "            uniform highp float uWidthStep;\n" +
                    "            uniform highp float uHeightStep;\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                \n" +
                    "                //float kernel[5] = {-1f,-1f,-1f,-1f,5f}\n" +
                    "                vec4 colorT = texture2D(uTexture0, vTextureCoord0+vec2(0.0, uHeightStep));\n" +
                    "                vec4 colorB = texture2D(uTexture0, vTextureCoord0+vec2(0.0, -uHeightStep));\n" +
                    "                vec4 colorL = texture2D(uTexture0, vTextureCoord0+vec2(-uWidthStep, 0.0));\n" +
                    "                vec4 colorR = texture2D(uTexture0, vTextureCoord0+vec2(uWidthStep, 0.0));\n" +
                    "                mediump vec4 finalColor = color + (color*4.0 - colorT - colorB - colorL - colorR)*uSharpness;\n" +
                    "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
                    "                \n" +
                    "                gl_FragColor = finalColor;\n" +
                    "            }\n" +
                    "        ";
}
