/*
 * Blurs the input around a center point by averaging 51 samples along a circular arc through each
 * pixel, so the image appears spun. The center uImageCenterX/Y is given in pixels, the same space
 * as vTextureCoord0 scaled by uWidth and uHeight.
 */
package app.render.effect.shader;

public final class RadialSpinBlurShader extends OneInputFilter {
    public final String tag = RadialSpinBlurShader.class.getSimpleName();
    public final String status = "RadialSpinBlur";
    /**
     * Each sample keeps the pixel's distance to the center and only changes its angle, swept from
     * -phi to +phi with phi = 0.25*uBlurSize radians. Example: uBlurSize 1 gives phi 0.25, with
     * samples 0.01 radians apart. A pixel 200 pixels from the center then spans an arc of about
     * 100 pixels, so the blur grows with radius. As in the motion blur, rgb is normalized by the
     * average alpha, rescaled to the center pixel's alpha and clamped to it.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uBlurSize;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uImageCenterX;\n" +
            "            uniform float uImageCenterY;\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                vec2 originImageCenter = vec2(uImageCenterX, uImageCenterY);\n" +
            "                vec2 originDelta = originXY - originImageCenter; \n" +
            "                float originAlpha = atan(originDelta.y, originDelta.x); \n" +
            "                float originLen = length(originDelta);\n" +
            "                float phi = 0.25*uBlurSize;\n" +
            "                for (int i=0; i<=50; i++) {\n" +
            "                    float k = float(i); \n" +
            "                    float originBeta = originAlpha + mix(-phi, phi, 0.02*k); \n" +
            "                    vec2 newOriginXY = originImageCenter + originLen*vec2(cos(originBeta), sin(originBeta));\n" +
            "                    sum += texture2D(uTexture0, newOriginXY/originWH);\n" +
            "                } \n" +
            "                sum /= 51.0;\n" +
            "                sum.rgb = sum.a > 0.0 ? color.a*sum.rgb/sum.a : vec3(0.0); \n" +
            "                sum.a = color.a;\n" +
            "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n" +
            "                \n" +
            "                gl_FragColor = sum;\n" +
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
