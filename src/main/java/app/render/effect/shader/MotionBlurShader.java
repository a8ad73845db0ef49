/*
 * Blurs the input along a straight line at angle uDegree by averaging 51 samples. uWidth and
 * uHeight convert between texture and pixel coordinates, so uBlurSize is a length in pixels.
 */
package app.render.effect.shader;

public final class MotionBlurShader extends OneInputFilter {
    public final String tag = MotionBlurShader.class.getSimpleName();
    public final String status = "MotionBlur";
    /**
     * Offsets run from -uBlurSize to +uBlurSize in 50 equal steps: with uBlurSize 10 and uDegree
     * 0, samples lie from 10 pixels left to 10 pixels right, 0.4 pixels apart. The average color
     * is divided by its average alpha and rescaled to the center pixel's alpha, which the output
     * keeps; if the summed alpha is zero the result is black. Example: center alpha 0.5 and an
     * average of (0.3,0.3,0.3,0.6) yield rgb 0.25. The final clamp keeps each channel between 0
     * and that alpha.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uBlurSize;\n" +
            "            uniform float uDegree;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            \n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                float rad = radians(uDegree);\n" +
            "                float s = sin(rad);\n" +
            "                float c = cos(rad);\n" +
            "                vec2 originDirection = vec2(c, s)*uBlurSize;\n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                for (int i=0; i<=50; i++) {\n" +
            "                    float k = float(i);\n" +
            "                    vec2 newOriginXY = originXY + mix(-originDirection, originDirection, 0.02*k);\n" +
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
