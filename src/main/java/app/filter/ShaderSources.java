/*
 * Holds OpenGL ES shader sources as string constants, with getters on a shared instance. One
 * vertex stage passes position and texture coordinate through. Three fragment stages consume that
 * coordinate: one masks the image into an inset rounded rectangle with a cropped sample window,
 * one applies a 3D colour lookup table or a 3x3 blur, and one applies a weighted one-axis blur.
 * Uniform and attribute names inside the strings must match what the calling program looks up by
 * name, so renaming one breaks binding.
 */
package app.filter;

/**
 * Only constants and getters; no state changes after class load.
 */
public final class ShaderSources {
    /**
     * INSTANCE and shaders are the same object, so either can be used to reach the getters.
     */
    public static final ShaderSources INSTANCE = new ShaderSources();
    public static final ShaderSources shaders = INSTANCE;

    /**
     * Works in view pixels: originXY is the texture coordinate times uViewWidth and uViewHeight.
     * Rows at or below uBottomPadding are black. Above that, the visible box runs from x = uGapX
     * to width minus uGapX and from y = uGapY plus padding to height minus uGapY, and any pixel
     * outside it is black. Inside it, a pixel in one of the four r by r corner squares gets d, its
     * whole-pixel distance to that corner's arc centre; other pixels keep d = -1 and show the
     * image unchanged.
     */
    public static final String ROUND_FRAGMENT_SHADER = "\n" +
            "        precision highp float;\n" +
            "        \n" +
            "        varying vec2 textureCoordinate;\n" +
            "        \n" +
            "        uniform sampler2D inputImageTexture;\n" +
            "\n" +
            "        uniform int uViewWidth;\n" +
            "        uniform int uViewHeight;\n" +
            "        uniform int uGapX;\n" +
            "        uniform int uGapY;\n" +
            "        uniform int uBottomPadding;\n" +
            "        uniform float uCropLeft;\n" +
            "        uniform float uCropRight;\n" +
            "        uniform float uCropBottom;\n" +
            "        uniform float uCropTop;\n" +
            "        \n" +
            "        uniform int uTranslateX;\n" +
            "        uniform int uTranslateY;\n" +
            "        uniform int uOffsetX;\n" +
            "        uniform int uOffsetY;\n" +
            "        uniform int uRadius;\n" +
            "        //uniform float uRed;\n" +
            "        //uniform float uGreen;\n" +
            "        //uniform float uBlue;\n" +
            "        //uniform float uAlpha;\n" +
            "        \n" +
            "        void main()\n" +
            "        {\n" +
            "            vec4 finalColor = vec4(0.0);\n" +
            "            //vec4 colorPadding = vec4(uRed, uGreen, uBlue, 1.0);\n" +
            "            vec2 originSize = vec2(float(uViewWidth), float(uViewHeight));\n" +
            "            vec2 originXY = textureCoordinate*originSize;\n" +
            "            int bottomPadding = uBottomPadding;\n" +
            "            if (originXY.y > float(bottomPadding)) { // show region\n" +
            "                int gapX = uGapX;\n" +
            "                int gapY = uGapY;\n" +
            "                int left = gapX;\n" +
            "                int top = uViewHeight - gapY;\n" +
            "                int right = uViewWidth - gapX;\n" +
            "                int bottom = gapY + bottomPadding;\n" +
            "                bool xIn = (left<=int(originXY.x)) && (int(originXY.x)<=right);\n" +
            "                bool yIn = (bottom<=int(originXY.y)) && (int(originXY.y)<=top);\n" +
            "                if (xIn && yIn) {\n" +
            "                    int r = uRadius;\n" +
            "                    float isCorner = -1.0;\n" +
            "                    int originX = int(originXY.x);\n" +
            "                    int originY = int(originXY.y);\n" +
            "                    int d = -1;\n" +
            "                    if (left <= originX && originX <= left + r && bottom <= originY && originY <= bottom + r) {\n" +
            "                        d = int(distance(vec2(float(originX), float(originY)), vec2(float(left + r), float(bottom + r))));\n" +
            "                    } else if (right-r <= originX && originX <= right && bottom <= originY && originY <= bottom + r) {\n" +
            "                        d = int(distance(vec2(float(originX), float(originY)), vec2(float(right - r), float(bottom + r))));\n" +
            "                    } else if (left <= originX && originX <= left + r && top-r <= originY && originY <= top) {\n" +
            "                        d = int(distance(vec2(float(originX), float(originY)), vec2(float(left + r), float(top - r))));\n" +
            "                    } else if (right-r <= originX && originX <= right && top-r <= originY && originY <= top) {\n" +
            "                        d = int(distance(vec2(float(originX), float(originY)), vec2(float(right - r), float(top - r))));\n" +
            "                    } \n" +
            "                    \n" +
            "                    if (d < 0) isCorner = 0.0;\n" +
            "                    else if (0 <= d && d <= r-2) isCorner = 0.0;\n" +
            "                    else if (d == r-1) isCorner = 0.0;\n" +
            "                    else if (d == r) isCorner = 0.75;\n" +
            "                    else if (d == r+1) isCorner = 0.5;\n" +
            "                    else isCorner = 1.0;\n" +
            "                    \n" +
            "                    if (isCorner > 0.95) {\n" +
            "                        finalColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "                    } else {\n" +
            "                        float cl = uCropLeft;\n" +
            "                        float cr = uCropRight;\n" +
            "                        float cb = uCropBottom;\n" +
            "                        float ct = uCropTop;\n" +
            "                        float x = (originXY.x - float(left))/(float(right)-float(left));\n" +
            "                        float y = (originXY.y - float(bottom))/(float(top)-float(bottom));\n" +
            "                        x = mix(cl, cr, x);\n" +
            "                        y = mix(cb, ct, y);\n" +
            "                        finalColor = texture2D(inputImageTexture, vec2(x,y));\n" +
            "                        //finalColor = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "                        if (0.1 < isCorner && isCorner < 0.9) {\n" +
            "                            finalColor.rgb *= isCorner;\n" +
            "                        }\n" +
            "                    }\n" +
            "                    //finalColor = vec4(1.0, 0.0, 1.0, 1.0);\n" +
            "                } else {\n" +
            "                    if (!xIn) {\n" +
            "                        finalColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "                    } else if (!yIn) {\n" +
            "                        finalColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "                    }\n" +
            "                }\n" +
            "            } else { // padding region\n" +
            "                finalColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "            }\n" +
            "            gl_FragColor = finalColor;\n" +
            "        }\n" +
            "    ";

    /**
     * Passes position straight to gl_Position with no transform, so vertices must already be in
     * clip space, and copies the xy of inputTextureCoordinate into textureCoordinate for the
     * fragment stage. Programs linking this stage must declare textureCoordinate in their fragment
     * source, and the caller binds the attributes by the names position and
     * inputTextureCoordinate.
     */
    public static final String VERTEX_SHADER = "\n" +
            "        attribute vec4 position;\n" +
            "        attribute vec4 inputTextureCoordinate;\n" +
            "         \n" +
            "        varying vec2 textureCoordinate;\n" +
            "         \n" +
            "        void main()\n" +
            "        {\n" +
            "            gl_Position = position;\n" +
            "            textureCoordinate = inputTextureCoordinate.xy;\n" +
            "        }\n" +
            "    ";

    /**
     * The version line selects GLSL ES 3.00, which this source needs for sampler3D, texture() and
     * the out variable. When uStatus > 0 the output is a 3x3 box average: nine samples, each
     * weighted 1/9, one texel apart on an assumed 720 by 1280 grid whatever the real size.
     * Otherwise, when uLoadFinished > 0, the pixel's rgb is used as a coordinate into the 3D table
     * inputImageTextureC. The looked-up colour, with alpha 1.0, is multiplied by the source alpha
     * and then blended by percent. If neither flag is positive, the source pixel is output as is.
     */
    public static final String MIX_FRAGMENT_SHADER = "#version 300 es\n" +
            "        precision highp float;\n" +
            "        precision highp sampler3D;\n" +
            "        \n" +
            "        in vec2 textureCoordinate;\n" +
            "        uniform sampler2D inputImageTexture;\n" +
            "        uniform sampler3D inputImageTextureC;\n" +
            "        uniform float percent;\n" +
            "        uniform int uLoadFinished;\n" +
            "        uniform int uStatus;\n" +
            "        out vec4 outColor;\n" +
            "        \n" +
            "        vec4 doBlur() {\n" +
            "            float wStep = 1.0/720.0;\n" +
            "            float hStep = 1.0/1280.0;\n" +
            "            vec2 dxy = vec2(wStep, hStep)*1.0;\n" +
            "            vec4 color = texture(inputImageTexture, textureCoordinate)/9.0;\n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2(-1.0, -1.0))/9.0;\n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2( 0.0, -1.0))/9.0;\n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2( 1.0, -1.0))/9.0; \n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2(-1.0,  0.0))/9.0; \n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2( 1.0,  0.0))/9.0; \n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2(-1.0,  1.0))/9.0; \n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2( 0.0,  1.0))/9.0; \n" +
            "            color += texture(inputImageTexture, textureCoordinate+dxy*vec2( 1.0,  1.0))/9.0; \n" +
            "            return color;\n" +
            "        }\n" +
            "        \n" +
            "        void main()\n" +
            "        {\n" +
            "            vec4 textureColor = texture(inputImageTexture, textureCoordinate);\n" +
            "            if (uStatus > 0) {\n" +
            "                //outColor = vec4(0.0, 1.0, 0.0, 1.0);\n" +
            "                outColor = doBlur();\n" +
            "            } else {\n" +
            "                if (uLoadFinished > 0) {\n" +
            "                    vec4 newColor = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "                    newColor.rgb = texture(inputImageTextureC, textureColor.rgb).rgb;\n" +
            "                    newColor *= textureColor.a;\n" +
            "                    vec4 color = mix(textureColor, newColor, percent);\n" +
            "                    outColor = color;\n" +
            "                } else { \n" +
            "                     outColor = textureColor;\n" +
            "                } \n" +
            "            }\n" +
            "        }\n" +
            "    ";
    /**
     * Blurs along one axis per draw: uIsVerticalBlur > 0 zeroes the x step, otherwise the y step
     * is zeroed, so a 2D blur takes one pass per axis. The base step is one texel of uFrameWidth
     * or uFrameHeight, scaled by uBlurSize. When uNeedBlur > 0, main outputs doBlur7; otherwise it
     * outputs the source pixel. For example, width 720, size 1.0 and a horizontal pass give texel
     * = (1/720, 0), so the farthest doBlur7 tap lies 28/720, about 0.039, to each side.
     */
    public static final String BLUR_FRAGMENT_SHADER = "\n" +
            "        precision highp float;\n" +
            "        varying vec2 textureCoordinate;\n" +
            "        uniform sampler2D inputImageTexture;\n" +
            "        uniform float uPercent;\n" +
            "        uniform int uNeedBlur;\n" +
            "        uniform int uFrameWidth;\n" +
            "        uniform int uFrameHeight;\n" +
            "        uniform int uIsVerticalBlur;\n" +
            "        uniform float uBlurSize;\n" +
            "        \n" +
            "        vec4 doBlur() {\n" +
            "                vec2 sizeStep = vec2(1.0/float(uFrameWidth), 1.0/float(uFrameHeight));\n" +
            "                vec2 blurCoordinates[7];\n" +
            "                if (uIsVerticalBlur > 0) {\n" +
            "                    sizeStep *= vec2(0.0, 1.0);\n" +
            "                } else {\n" +
            "                    sizeStep *= vec2(1.0, 0.0);\n" +
            "                }\n" +
            "                vec2 texel = sizeStep*uBlurSize;\n" +
            "                blurCoordinates[0] = textureCoordinate.xy + texel*vec2(-6.0);\n" +
            "                blurCoordinates[1] = textureCoordinate.xy + texel*vec2(-2.0);\n" +
            "                blurCoordinates[2] = textureCoordinate.xy + texel*vec2(-1.0);\n" +
            "                blurCoordinates[3] = textureCoordinate.xy;\n" +
            "                blurCoordinates[4] = textureCoordinate.xy + texel*vec2(1.0);\n" +
            "                blurCoordinates[5] = textureCoordinate.xy + texel*vec2(2.0);\n" +
            "                blurCoordinates[6] = textureCoordinate.xy + texel*vec2(6.0);\n" +
            "                \n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.05;\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.10;\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.15;\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.40;\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.15;\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[5]) * 0.10;\n" +
            "                sum += texture2D(inputImageTexture, blurCoordinates[6]) * 0.05;\n" +
            "                \n" +
            "                return sum;\n" +
            "        }\n" +
            "        \n" +
            "        vec4 doBlur7() {\n" +
            "            vec2 sizeStep = vec2(1.0/float(uFrameWidth), 1.0/float(uFrameHeight));\n" +
            "            vec2 blurCoordinates[15];\n" +
            "            if (uIsVerticalBlur > 0) {\n" +
            "                sizeStep *= vec2(0.0, 1.0);\n" +
            "            } else {\n" +
            "                sizeStep *= vec2(1.0, 0.0);\n" +
            "            }\n" +
            "            vec2 texel = sizeStep*uBlurSize;\n" +
            "            blurCoordinates[0] = textureCoordinate.xy + texel*vec2(-28.0);\n" +
            "            blurCoordinates[1] = textureCoordinate.xy + texel*vec2(-21.0);\n" +
            "            blurCoordinates[2] = textureCoordinate.xy + texel*vec2(-15.0);\n" +
            "            blurCoordinates[3] = textureCoordinate.xy + texel*vec2(-10.0);\n" +
            "            blurCoordinates[4] = textureCoordinate.xy + texel*vec2(-6.0);\n" +
            "            blurCoordinates[5] = textureCoordinate.xy + texel*vec2(-3.0);\n" +
            "            blurCoordinates[6] = textureCoordinate.xy + texel*vec2(-1.0);\n" +
            "            blurCoordinates[7] = textureCoordinate.xy;\n" +
            "            blurCoordinates[8] = textureCoordinate.xy + texel*vec2(1.0);\n" +
            "            blurCoordinates[9] = textureCoordinate.xy + texel*vec2(3.0);\n" +
            "            blurCoordinates[10] = textureCoordinate.xy + texel*vec2(6.0);\n" +
            "            blurCoordinates[11] = textureCoordinate.xy + texel*vec2(10.0);\n" +
            "            blurCoordinates[12] = textureCoordinate.xy + texel*vec2(15.0);\n" +
            "            blurCoordinates[13] = textureCoordinate.xy + texel*vec2(21.0);\n" +
            "            blurCoordinates[14] = textureCoordinate.xy + texel*vec2(28.0);\n" +
            "                \n" +
            "            vec4 sum = vec4(0.0);\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.01;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.02;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.03;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.04;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.06;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[5]) * 0.08;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[6]) * 0.12;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[7]) * 0.28;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[8]) * 0.12;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[9]) * 0.08;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[10]) * 0.06;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[11]) * 0.04;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[12]) * 0.03;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[13]) * 0.02;\n" +
            "            sum += texture2D(inputImageTexture, blurCoordinates[14]) * 0.01;\n" +
            "            \n" +
            "            return sum;\n" +
            "        }\n" +
            "        \n" +
            "        void main()\n" +
            "        {\n" +
            "            vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "            if (uNeedBlur > 0) {\n" +
            "                gl_FragColor = doBlur7();\n" +
            "                //gl_FragColor = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "            } else { \n" +
            "                gl_FragColor = textureColor;\n" +
            "                //gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "            } \n" +
            "            \n" +
            "        }\n" +
            "    ";

    /**
     * Within the visible box, x and y are first normalised to 0..1 across the box and then mapped
     * by mix into the crop window. For example, left 20, right 700 and pixel x 360 give 0.5, and
     * crop 0.1..0.9 samples texture x 0.5. Corner weight: d up to r - 1 gives 0 (full image); d ==
     * r gives 0.75 and d == r + 1 gives 0.5, which dim the rgb; a larger d gives 1.0, painted
     * black. With r = 10, a pixel at distance 10 shows the image at 75% brightness.
     */
    public final String getRoundFragmentShader() {
        return ROUND_FRAGMENT_SHADER;
    }

    /**
     * Returns the same source for every program built here, so all fragment stages receive the
     * coordinate through the name textureCoordinate.
     */
    public final String getVertexShader() {
        return VERTEX_SHADER;
    }

    /**
     * The blend is linear per channel: percent 0 keeps the source, 1 gives the full lookup result,
     * and 0.3 gives 0.7 times the source plus 0.3 times the lookup. The lookup result's alpha is
     * the source alpha, because its 1.0 is multiplied by it.
     */
    public final String getMixFragmentShader() {
        return MIX_FRAGMENT_SHADER;
    }

    /**
     * doBlur7 samples 15 taps at offsets 0, ±1, ±3, ±6, ±10, ±15, ±21 and ±28 texels. The weights
     * are 0.28 at the centre, then 0.12, 0.08, 0.06, 0.04, 0.03, 0.02 and 0.01 on each side; one
     * side sums to 0.36, so the total is 0.28 + 0.72 = 1.0 and overall brightness is kept. The
     * seven-tap doBlur weights, 0.40 + 2 × 0.30, also sum to 1.0.
     */
    public final String getBlurFragmentShader() {
        return BLUR_FRAGMENT_SHADER;
    }
}
