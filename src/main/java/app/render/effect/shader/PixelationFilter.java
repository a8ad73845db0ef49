/*
 * Pixelates one input texture inside a quadrilateral given by four corner uniforms and a center,
 * all in pixels. The shader rotates the fragment and the corners so that the direction from the
 * center to the midpoint of the right edge lies along +x. It then snaps the fragment to a grid of
 * square blocks, keeps the block inside the quad's edges, rotates back and samples one color for
 * the whole block. Fragments with alpha below 0.003, or with uPixelation below 1, pass through
 * unchanged.
 */
package app.render.effect.shader;

/**
 * The vertex stage is inherited from OneInputFilter, since only the fragment source is overridden.
 */
public final class PixelationFilter extends OneInputFilter {
    public final String TAG = PixelationFilter.class.getSimpleName();
    public final String status = "Pixelation";

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * GLSL mat2 takes columns, so mat2(c, -s, s, c) maps (x, y) to (c*x + s*y, -s*x + c*y), a
     * rotation by -alpha about the center. For a right edge straight above the center, alpha is 90
     * degrees and (0, 1) maps to (1, 0). The second pass with sin(-alpha) and cos(-alpha) undoes
     * the rotation. Block size f is twice the whole part of uPixelation, so 3.7 gives 6.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * After snapping, x is held between leftTop.x + f and rightTop.x - f, and y between
     * leftBottom.y + f and rightTop.y - f; min is applied last, so it wins when the quad is
     * narrower than 2f. If the block's corner sample has alpha below 0.99, up to f*f - 1 further
     * pixels are scanned row by row in texture axes (f 6 and idx 7 give i 1, j 1), stopping at the
     * first with alpha 0.99 or more. fxyMaxA.a keeps the corner's alpha, so the chosen point is
     * the last one whose alpha is at least that value. Its color is un-premultiplied and rescaled
     * by the fragment's own alpha.
     */
    public final String fragmentShader =
            "\n" +
                    "            precision highp float;\n" +
                    "            varying vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform float uPixelation;\n" +
                    "            uniform float uWidth;\n" +
                    "            uniform float uHeight;\n" +
                    "            uniform float uLeftTopX;\n" +
                    "            uniform float uLeftTopY;\n" +
                    "            uniform float uLeftBottomX;\n" +
                    "            uniform float uLeftBottomY;\n" +
                    "            uniform float uRightTopX;\n" +
                    "            uniform float uRightTopY;\n" +
                    "            uniform float uRightBottomX;\n" +
                    "            uniform float uRightBottomY;\n" +
                    "            uniform float uCenterX;\n" +
                    "            uniform float uCenterY;\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                if (0.003 > color.a) {\n" +
                    "                    gl_FragColor = color;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "                if (1.0 > uPixelation) {\n" +
                    "                    gl_FragColor = color;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "                vec2 originWH = vec2(uWidth, uHeight);\n" +
                    "                vec2 originXY = vTextureCoord0*originWH;\n" +
                    "                vec2 originLeftTop = vec2(uLeftTopX, uLeftTopY);\n" +
                    "                vec2 originLeftBottom = vec2(uLeftBottomX, uLeftBottomY);\n" +
                    "                vec2 originRightTop = vec2(uRightTopX, uRightTopY);\n" +
                    "                vec2 originRightBottom = vec2(uRightBottomX, uRightBottomY);\n" +
                    "                vec2 originCenter = vec2(uCenterX, uCenterY);\n" +
                    "                vec2 originCurrentDirection = (originRightTop + originRightBottom)*0.5 - originCenter;\n" +
                    "                float alpha = atan(originCurrentDirection.y, originCurrentDirection.x);\n" +
                    "                float s = sin(alpha);\n" +
                    "                float c = cos(alpha);\n" +
                    "                vec2 newOriginXY = mat2(c, -s, s, c)*(originXY-originCenter) + originCenter;\n" +
                    "                vec2 newOriginLeftTop = mat2(c, -s, s, c)*(originLeftTop-originCenter) + originCenter;\n" +
                    "                vec2 newOriginLeftBottom = mat2(c, -s, s, c)*(originLeftBottom-originCenter) + originCenter;\n" +
                    "                vec2 newOriginRightTop = mat2(c, -s, s, c)*(originRightTop-originCenter) + originCenter;\n" +
                    "                vec2 newOriginRightBottom = mat2(c, -s, s, c)*(originRightBottom-originCenter) + originCenter;\n" +
                    "                newOriginLeftTop = floor(newOriginLeftTop);\n" +
                    "                newOriginLeftBottom = floor(newOriginLeftBottom);\n" +
                    "                newOriginRightTop = floor(newOriginRightTop);\n" +
                    "                newOriginRightBottom = floor(newOriginRightBottom);\n" +
                    "                \n" +
                    "                float f = floor(floor(uPixelation)*2.0);\n" +
                    "                vec2 originFXY = floor(newOriginXY/f)*f;\n" +
                    "                originFXY.x = max(originFXY.x, newOriginLeftTop.x+f);\n" +
                    "                originFXY.x = min(originFXY.x, newOriginRightTop.x-f);\n" +
                    "                originFXY.y = max(originFXY.y, newOriginLeftBottom.y+f);\n" +
                    "                originFXY.y = min(originFXY.y, newOriginRightTop.y-f);\n" +
                    "                s = sin(-alpha);\n" +
                    "                c = cos(-alpha);\n" +
                    "                vec2 newOriginFXY = mat2(c, -s, s, c)*(originFXY-originCenter) + originCenter;\n" +
                    "                newOriginFXY = floor(newOriginFXY);\n" +
                    "                vec4 colorP = texture2D(uTexture0, newOriginFXY/originWH);\n" +
                    "                float idx = 1.0;\n" +
                    "                float max = f*f;\n" +
                    "                vec4 fxyMaxA = vec4(newOriginFXY, 0.0, colorP.a);\n" +
                    "                while (colorP.a < 0.99 && idx < max) {\n" +
                    "                    float j = floor(idx/f);\n" +
                    "                    float i = idx - j*f;\n" +
                    "                    vec2 sampleXY = newOriginFXY + vec2(i, j);\n" +
                    "                    colorP = texture2D(uTexture0, sampleXY/originWH);\n" +
                    "                    if (colorP.a >= fxyMaxA.a) {\n" +
                    "                        fxyMaxA.xy = sampleXY;\n" +
                    "                    }\n" +
                    "                    idx += 1.0;\n" +
                    "                }\n" +
                    "                colorP = texture2D(uTexture0, fxyMaxA.xy/originWH);\n" +
                    "                //colorP = vec4(0.0, 1.0, 0.0, 1.0);\n" +
                    "                //vec4 finalColor = colorP*color.a;\n" +
                    "                vec4 finalColor = vec4(color.a*colorP.rgb/colorP.a, color.a);\n" +
                    "                //finalColor = clamp(finalColor, vec4(0.0), vec4(color.a));\n" +
                    "                gl_FragColor = finalColor;\n" +
                    "            }\n" +
                    "        ";
}
