package app.render.effect.shader;

/**
 * Hue program: the "Hue" entry of the effect table, driven by the hue filter's uHue (radians, the
 * filter sends pi times its hue). The colour is turned about the grey axis in YIQ space, so
 * luminance and chroma stay and uHue 0 gives the source.
 */
public final class StringDecoder2 extends OneInputFilter {

    public final String status = "Hue";

    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform mediump float uHue;\n" +
                    "\n" +
                    "            const mediump mat3 rgbToYiq = mat3(0.299, 0.596, 0.211, 0.587, -0.274, -0.523, 0.114, -0.322, 0.312);\n" +
                    "            const mediump mat3 yiqToRgb = mat3(1.0, 1.0, 1.0, 0.956, -0.272, -1.106, 0.621, -0.647, 1.703);\n" +
                    "\n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                mediump vec3 yiq = rgbToYiq * color.rgb;\n" +
                    "                mediump float c = cos(uHue);\n" +
                    "                mediump float s = sin(uHue);\n" +
                    "                yiq.yz = vec2(yiq.y * c - yiq.z * s, yiq.y * s + yiq.z * c);\n" +
                    "                mediump vec4 finalColor = vec4(yiqToRgb * yiq, color.a);\n" +
                    "\n" +
                    "                gl_FragColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
                    "            }\n" +
                    "        ";

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
