/*
 * Defines a one-input fragment shader that adds uBrightness to each colour channel, scaled by the
 * pixel's alpha so that colour shifts in step with coverage, then clamps every channel to the
 * range 0 to 1.
 */
package app.render.effect.shader;

public final class BrightnessFilter
        extends OneInputFilter {
    /**
     * Example: rgb 0.2 with alpha 0.5 and uBrightness 0.4 becomes 0.2 + 0.4 × 0.5 = 0.4. A
     * negative uBrightness darkens instead, and alpha is not added to.
     */
    public final String status = "Brightness", shaderSource = "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uBrightness;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                mediump vec4 finalColor = color;\n" +
            "                finalColor.rgb += uBrightness*finalColor.a;\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "                \n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";
    public final String className = BrightnessFilter.class.getSimpleName();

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
