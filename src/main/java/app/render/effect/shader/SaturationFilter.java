/*
 * Supplies a fragment shader that scales colour saturation by uSaturation, linked with
 * OneInputFilter's vertex shader.
 */
package app.render.effect.shader;

public final class SaturationFilter extends OneInputFilter {

    public final String simpleName = SaturationFilter.class.getSimpleName();

    public final String status = "Saturation";

    /**
     * The luminance weights sum to 1.0. The mix runs from grey toward the original colour, so 0
     * gives grey, 1 leaves the colour unchanged and values above 1 boost it. Pure red at 0.5
     * becomes about (0.606, 0.106, 0.106). Unlike the highlight and shadow filters, there is no
     * low-alpha bypass or un-premultiply step, and the final clamp holds every channel between 0
     * and 1.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform mediump float uSaturation;\n" +
                    "            \n" +
                    "            const mediump vec3 lumWeight = vec3(0.2125, 0.7154, 0.0721);\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                mediump vec4 finalColor = color;\n" +
                    "                \n" +
                    "                mediump float lum = dot(finalColor.rgb, lumWeight);\n" +
                    "                finalColor.rgb = mix(vec3(lum), color.rgb, uSaturation);\n" +
                    "\n" +
                    "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
                    "\n" +
                    "                gl_FragColor = finalColor;\n" +
                    "            }\n" +
                    "        ";


    @Override
    public String getName() {
        return simpleName;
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
