/*
 * Defines a one-input fragment shader that averages samples along the straight line from each
 * pixel toward a centre point, producing streaks that grow with distance from that centre up to a
 * limit. uWidth and uHeight convert texture coordinates to pixels, and uImageCenterX and
 * uImageCenterY give the centre in those pixels.
 */
package app.render.effect.shader;

public final class RadialZoomBlurShader
        extends OneInputFilter {
    /**
     * The streak is at most uBlurSize × 50 pixels long. Within that distance it reaches the
     * centre; otherwise it starts that far in from the pixel. One sample is taken per whole pixel
     * of streak, plus the pixel itself, and a streak under one pixel returns the original colour.
     * Example: a pixel 100 pixels out with uBlurSize 0.4 gets a 20-pixel streak and 21 samples one
     * pixel apart. The average is then divided by its own alpha, multiplied by the pixel's alpha
     * and clamped to that alpha.
     */
    public final String status = "RadialZoomBlur", shaderSource = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uBlurSize;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uImageCenterX;\n" +
            "            uniform float uImageCenterY;\n" +
            "            \n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                vec2 originImageCenter = vec2(uImageCenterX, uImageCenterY);\n" +
            "                vec2 originDelta = originXY - originImageCenter;\n" +
            "\n" +
            "                float step = 50.0;\n" +
            "                float l0 = length(originDelta);\n" +
            "                float l1 = uBlurSize*step;\n" +
            "                vec2 originP0 = originImageCenter;\n" +
            "                int m = int(l0);\n" +
            "                if (l0 > l1) {\n" +
            "                    float alpha = l1/l0;\n" +
            "                    originP0 = mix(originXY, originImageCenter, alpha);\n" +
            "                    m = int(l1);\n" +
            "                }\n" +
            "                if (0 == m) {\n" +
            "                    gl_FragColor = color; \n" +
            "                    return;\n" +
            "                }\n" +
            "                float a = 1.0/float(m);\n" +
            "                int count = 0;\n" +
            "                for (int i=0; i<=m; i++) {\n" +
            "                    count++;\n" +
            "                    float k = float(i);\n" +
            "                    vec2 newOriginXY = mix(originP0, originXY, a*k);\n" +
            "                    sum += texture2D(uTexture0, newOriginXY/originWH);\n" +
            "                }\n" +
            "\n" +
            "                sum /= float(count);\n" +
            "                if (sum.a > 0.0) sum.rgb = color.a*sum.rgb/sum.a; \n" +
            "                sum.a = color.a;\n" +
            "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n" +
            "                \n" +
            "                gl_FragColor = sum;\n" +
            "            }\n" +
            "        ";
    public final String className = RadialZoomBlurShader.class.getSimpleName();

    @Override
    public final String getFragmentShader() {
        return shaderSource;
    }

    @Override
    public final String getStatus() {
        // This string is the key the effect table uses for this program's handle.
        return status;
    }

    @Override
    public final String getName() {
        return className;
    }
}
