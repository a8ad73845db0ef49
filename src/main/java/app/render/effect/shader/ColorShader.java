/*
 * Fills every fragment with one flat color taken from four float uniforms. Each channel is clamped
 * into 0 to 1, so out-of-range inputs saturate. Only the fragment stage is defined here, and the
 * tag and status strings are returned as they are.
 */
package app.render.effect.shader;

public final class ColorShader extends BaseFilter {
    public final String tag = ColorShader.class.getSimpleName();
    public final String status = "Color";
    /**
     * Example: uRed 1.4 and uAlpha -0.2 give red 1.0 and alpha 0.0 after the clamp.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision mediump float;\n" +
            "\n" +
            "            uniform float uRed;\n" +
            "            uniform float uGreen;\n" +
            "            uniform float uBlue;\n" +
            "            uniform float uAlpha;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 finalColor = vec4(uRed, uGreen, uBlue, uAlpha);\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "                \n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
