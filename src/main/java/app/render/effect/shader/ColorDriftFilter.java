/*
 * Splits the red, green and blue channels of one input texture apart to give a color-fringe look.
 * Green and alpha are read at the fragment's own coordinate. Per axis, red is read at the
 * coordinate scaled by 1 - 0.05*uFringing and blue at the coordinate scaled by 1 + 0.05*uFringing.
 */
package app.render.effect.shader;

public final class ColorDriftFilter extends OneInputFilter {
    public final String TAG = ColorDriftFilter.class.getSimpleName();
    public final String status = "ColorDrift";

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
     * The scaling is about texture coordinate (0, 0), so the offset grows with distance from that
     * corner. With uFringingX 1 and x 0.8, red comes from 0.76 and blue from 0.84, while at x 0
     * all three reads coincide. Zero fringing on both axes returns the input unchanged.
     */
    public final String fragmentShader =
            "\n" +
                    "            precision mediump float;\n" +
                    "            \n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform float uFringingX;\n" +
                    "            uniform float uFringingY;\n" +
                    "\n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                mediump float a = texture2D(uTexture0, vTextureCoord0).a;\n" +
                    "\n" +
                    "                vec2 dxy = vec2(uFringingX, uFringingY)*0.05;\n" +
                    "                vec2 fxy[3];\n" +
                    "\n" +
                    "                fxy[0] = vec2(1.0) - dxy;\n" +
                    "                fxy[1] = vec2(1.0);\n" +
                    "                fxy[2] = vec2(1.0) + dxy;\n" +
                    " \n" +
                    "                mediump float r = texture2D(uTexture0, vTextureCoord0*fxy[0]).r;\n" +
                    "                mediump float g = texture2D(uTexture0, vTextureCoord0*fxy[1]).g;\n" +
                    "                mediump float b = texture2D(uTexture0, vTextureCoord0*fxy[2]).b;\n" +
                    "                \n" +
                    "                mediump vec4 finalColor = vec4(r, g, b, a);\n" +
                    "\n" +
                    "                gl_FragColor = finalColor;\n" +
                    "            }\n" +
                    "        ";
}
