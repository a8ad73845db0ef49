/*
 * Draws a solid-color frame around a pixel rectangle on top of one input texture and leaves all
 * other pixels as sampled. The shader turns the texture coordinate into integer pixel coordinates
 * using uWidth and uHeight. It tests them against an outer and an inner rectangle built from the
 * border edges and width, and paints pixels that fall between the two with the clamped uRed,
 * uGreen, uBlue, uAlpha color. A zero uBorderWidth returns the input unchanged.
 */
package app.render.effect.shader;

public final class ColorBorderFilter extends OneInputFilter {
    public final String TAG = ColorBorderFilter.class.getSimpleName();
    public final String status = "ColorBorder";
    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Only the fragment source is overridden here, so the vertex stage is whatever OneInputFilter
     * supplies.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * The rectangle test treats y as growing toward uBorderTop, since tt adds the width and bb
     * subtracts it. A positive width grows the frame outward: with left 10, right 20, bottom 10,
     * top 20 and width 2, the outer box is 8..22 inclusive and the inner box is 11..19, so pixel
     * (10, 15) becomes border-colored while (15, 15) keeps its color. A negative width swaps the
     * two tests so the frame grows inward: width -2 gives outer 11..19 and inner 12..18, a
     * one-pixel ring at 11 and 19.
     */
    public final String fragmentShader =
            "\n" +
                    "            precision mediump float;\n" +
                    "                     \n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "\n" +
                    "            uniform float uRed;\n" +
                    "            uniform float uGreen;\n" +
                    "            uniform float uBlue;\n" +
                    "            uniform float uAlpha;\n" +
                    "\n" +
                    "            uniform int uWidth;\n" +
                    "            uniform int uHeight;\n" +
                    "            \n" +
                    "            uniform int uBorderWidth;\n" +
                    "            uniform int uBorderLeft;\n" +
                    "            uniform int uBorderRight;\n" +
                    "            uniform int uBorderTop;\n" +
                    "            uniform int uBorderBottom;\n" +
                    "\n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                   \n" +
                    "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                if (0 == uBorderWidth) {\n" +
                    "                    gl_FragColor = color;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "                \n" +
                    "                vec2 originWH = vec2(float(uWidth), float(uHeight));\n" +
                    "                vec2 originXY = vTextureCoord0*originWH;\n" +
                    "                int x = int(originXY.x);\n" +
                    "                int y = int(originXY.y);\n" +
                    "                int ll = (uBorderLeft-uBorderWidth);\n" +
                    "                int tt = (uBorderTop+uBorderWidth);\n" +
                    "                int rr = (uBorderRight+uBorderWidth);\n" +
                    "                int bb = (uBorderBottom-uBorderWidth);\n" +
                    "                vec4 borderColor = vec4(uRed, uGreen, uBlue, uAlpha);\n" +
                    "                vec4 finalColor = color;\n" +
                    "                                                \n" +
                    "                bool inRect0 = (ll <= x && x <= rr && bb <= y && y <= tt);\n" +
                    "                bool inRect1 = (uBorderLeft < x && x < uBorderRight && uBorderBottom < y && y < uBorderTop);\n" +
                    "                \n" +
                    "                bool inBig = inRect0;\n" +
                    "                bool inSmall = inRect1;\n" +
                    "                \n" +
                    "                if (uBorderWidth < 0) {\n" +
                    "                    inBig = inRect1;\n" +
                    "                    inSmall = inRect0;\n" +
                    "                }\n" +
                    "                 \n" +
                    "                if (inBig && !inSmall) {\n" +
                    "                    finalColor = borderColor;\n" +
                    "                }\n" +
                    "                \n" +
                    "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
                    "\n" +
                    "                gl_FragColor = finalColor;\n" +
                    "            }\n" +
                    "        ";
}
