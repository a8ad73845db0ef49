/*
 * Supplies a one-dimensional blur fragment shader, which is linked with OneInputFilter's vertex
 * shader when GlProgram.create runs. The shader samples seven points along the offset
 * vec2(uWidthStep, uHeightStep)*uBlurSize, weights them, and rescales the result to the centre
 * pixel's alpha. The getters return this class's own fields, which hide the same-named fields of
 * the parent classes.
 */
package app.render.effect.shader;

public final class GaussianBlurFilter extends OneInputFilter {

    public final String simpleName = GaussianBlurFilter.class.getSimpleName();

    public final String status = "GaussianBlur";

    /**
     * The weights 0.05, 0.10, 0.15, 0.40, 0.15, 0.10, 0.05 sum to 1.0 and sit at offsets -6, -2,
     * -1, 0, 1, 2, 6 steps, so with uHeightStep at 0 the pass is purely horizontal. Pixels with
     * alpha below 0.03 pass through unchanged. The final rescale keeps the colour premultiplied by
     * the centre alpha: sum.rgb 0.3, sum.a 0.6 and centre alpha 0.8 give rgb 0.4, and the clamp
     * keeps each channel at or below that alpha.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision highp float;\n" +
                    "            \n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform float uWidthStep;\n" +
                    "            uniform float uHeightStep;\n" +
                    "            uniform float uBlurSize;\n" +
                    "\n" +
                    "            varying vec2 vTextureCoord0;\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                if (0.03 > color.a) {\n" +
                    "                    gl_FragColor = color;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "                \n" +
                    "                vec2 blurCoordinates[7];\n" +
                    "                vec2 texel = vec2(uWidthStep, uHeightStep)*uBlurSize;\n" +
                    "                blurCoordinates[0] = vTextureCoord0.xy + texel*vec2(-6.0);\n" +
                    "                blurCoordinates[1] = vTextureCoord0.xy + texel*vec2(-2.0);\n" +
                    "                blurCoordinates[2] = vTextureCoord0.xy + texel*vec2(-1.0);\n" +
                    "                blurCoordinates[3] = vTextureCoord0.xy;\n" +
                    "                blurCoordinates[4] = vTextureCoord0.xy + texel*vec2(1.0);\n" +
                    "                blurCoordinates[5] = vTextureCoord0.xy + texel*vec2(2.0);\n" +
                    "                blurCoordinates[6] = vTextureCoord0.xy + texel*vec2(6.0);\n" +
                    "\n" +
                    "                vec4 sum = vec4(0.0);\n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[0]) * 0.05; \n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[1]) * 0.10; \n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[2]) * 0.15; \n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[3]) * 0.40; \n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[4]) * 0.15; \n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[5]) * 0.10; \n" +
                    "                sum += texture2D(uTexture0, blurCoordinates[6]) * 0.05;\n" +
                    "\n" +
                    "                sum.rgb = color.a*sum.rgb/sum.a; \n" +
                    "                sum.a = color.a;\n" +
                    "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n" +
                    "                \n" +
                    "                gl_FragColor = sum;\n" +
                    "            }\n" +
                    "        ";


    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Overrides the parent getter so that create() links this blur source instead of the
     * pass-through one.
     */
    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
