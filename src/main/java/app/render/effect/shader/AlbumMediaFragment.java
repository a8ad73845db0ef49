package app.render.effect.shader;

/**
 * Temperature program: the "Temperature" entry of the effect table, driven by the temperature
 * filter's uTemperature and uTint (both 0 by default, which gives the source). Tint shifts the Q
 * axis in YIQ space (green to magenta); temperature mixes toward a warm overlay, or away from it
 * when negative.
 */
public final class AlbumMediaFragment extends OneInputFilter {

    public final String status = "Temperature";

    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform mediump float uTemperature;\n" +
                    "            uniform mediump float uTint;\n" +
                    "\n" +
                    "            const lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n" +
                    "            const mediump mat3 rgbToYiq = mat3(0.299, 0.596, 0.211, 0.587, -0.274, -0.523, 0.114, -0.322, 0.312);\n" +
                    "            const mediump mat3 yiqToRgb = mat3(1.0, 1.0, 1.0, 0.956, -0.272, -1.106, 0.621, -0.647, 1.703);\n" +
                    "\n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                mediump vec3 yiq = rgbToYiq * color.rgb;\n" +
                    "                yiq.z = clamp(yiq.z + uTint * 0.5226 * 0.1, -0.5226, 0.5226);\n" +
                    "                mediump vec3 rgb = yiqToRgb * yiq;\n" +
                    "\n" +
                    "                mediump vec3 warm = vec3(\n" +
                    "                    rgb.r < 0.5 ? (2.0 * rgb.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - rgb.r) * (1.0 - warmFilter.r)),\n" +
                    "                    rgb.g < 0.5 ? (2.0 * rgb.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - rgb.g) * (1.0 - warmFilter.g)),\n" +
                    "                    rgb.b < 0.5 ? (2.0 * rgb.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - rgb.b) * (1.0 - warmFilter.b)));\n" +
                    "\n" +
                    "                mediump vec4 finalColor = vec4(mix(rgb, warm, uTemperature), color.a);\n" +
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
