/*
 * Defines a one-input fragment shader that moves each pixel's colour toward or away from mid grey
 * by uContrast, then clamps every channel to the range 0 to 1.
 */
package app.render.effect.shader;

public final class ContrastShader
        extends OneInputFilter {
    /**
     * The grey point is 0.5 times the pixel's alpha. uContrast 1 leaves colour unchanged, 0 gives
     * flat grey, and values above 1 extrapolate. Example: rgb 0.8, alpha 1 and uContrast 2 give
     * 0.5 + 2 × 0.3 = 1.1, clamped to 1.0.
     */
    public final String status = "Contrast", shaderSource = "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uContrast;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                mediump vec4 finalColor = color;\n" +
            "                finalColor.rgb = mix(vec3(0.5)*color.a, finalColor.rgb, uContrast);\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";
    public final String className = ContrastShader.class.getSimpleName();

    @Override
    public final String getFragmentShader() {
        return shaderSource;
    }

    @Override
    public final String getStatus() {
        return status;
    }

    @Override
    public final String getName() {
        return className;
    }
}
