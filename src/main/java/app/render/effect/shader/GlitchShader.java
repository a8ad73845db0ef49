/*
 * Shifts horizontal bands of the input texture sideways for a glitch look. Rows whose y lies
 * between uOffset0 and uOffset1 move right, and rows between uOffset1 and uOffset2 move left. Each
 * shift is scaled by uIntensity and wraps around the image edge, and all other rows pass through.
 * Alpha always comes from the unshifted pixel, so the image outline is kept.
 */
package app.render.effect.shader;

public final class GlitchShader extends OneInputFilter {
    public final String tag = GlitchShader.class.getSimpleName();
    public final String status = "GlitchA";
    /**
     * In the first band p runs from 0 to about pi/2, so the shift sin(p)(1+cos p)*0.05 grows from
     * 0, peaks near 0.065 at p=pi/3 and ends at 0.05 at uOffset1. The second band starts at -0.05
     * and eases back to 0 at uOffset2. The mod wraps x: with uIntensity 1, x=0.98 plus 0.05 gives
     * 1.03, which is sampled at 0.03. If the offsets are not ascending, a band's range test is
     * never true and that band is not shifted.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uOffset0;\n" +
            "            uniform mediump float uOffset1;\n" +
            "            uniform mediump float uOffset2;\n" +
            "            uniform mediump float uIntensity;\n" +
            "\n" +
            "            vec4 shake(vec2 tc) {\n" +
            "                if (uOffset0 <= tc.y && tc.y < uOffset1) {\n" +
            "                    float p = smoothstep(uOffset0, uOffset1, tc.y)*1.5708;\n" +
            "                    float dx = sin(p) * (1.0 + cos(p)) * 0.05;\n" +
            "                    tc.x += dx*uIntensity;\n" +
            "                    tc.x = mod(tc.x, 1.0);\n" +
            "                } else if (uOffset1 <= tc.y && tc.y < uOffset2) {\n" +
            "                    float p = (1.0-smoothstep(uOffset1, uOffset2, tc.y))*1.5708;\n" +
            "                    float dx = -sin(p) * (1.0 + cos(p)) * 0.05;\n" +
            "                    tc.x += dx*uIntensity;\n" +
            "                    tc.x = mod(tc.x, 1.0);\n" +
            "                }\n" +
            "                vec4 outputColor = texture2D(uTexture0, tc);\n" +
            "                outputColor.a = texture2D(uTexture0, vTextureCoord0).a;\n" +
            "                return outputColor;\n" +
            "            }\n" +
            "    \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_FragColor = shake(vTextureCoord0);\n" +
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
