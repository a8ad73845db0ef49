/*
 * Defines a one-input fragment shader that replaces each pixel with the brightest of thirteen
 * nearby samples, keeping that sample's colour but the centre pixel's alpha. The sample offsets
 * are scaled to texels by uWidth and uHeight, so both must be set to the input size and be
 * nonzero. The class only supplies the shader text, its status key and its class name to the
 * OneInputFilter base.
 */
package app.render.effect.shader;

public final class BokehBlurFilter
        extends OneInputFilter {
    /**
     * The offsets form a diamond reaching three texels from the centre, centre included.
     * Brightness weights red, green and blue by 0.3, 0.6 and 0.1, and the strict greater-than
     * keeps the first of equally bright samples. If every sample has zero brightness, the result
     * is black with the centre alpha. Example: centre alpha 0.5 and brightest sample (0.8, 0.4,
     * 0.2, 1.0), whose brightness is 0.5, give rgb (0.4, 0.2, 0.1) and alpha 0.5. The sample is
     * divided by its own alpha, multiplied by the centre alpha, then clamped to at most that
     * alpha.
     */
    public final String status = "BokenBlur", shaderSource = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            \n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                float widthStep = 1.0/(uWidth);\n" +
            "                float heightStep = 1.0/(uHeight);\n" +
            "                vec2 whStep = vec2(widthStep, heightStep);\n" +
            "                vec3 f = vec3(0.3, 0.6, 0.1);\n" +
            "\n" +
            "                vec4 colorMax[4];\n" +
            "                colorMax[0] = vec4(0.0);\n" +
            "                colorMax[1] = vec4(0.0);\n" +
            "                colorMax[2] = vec4(0.0);\n" +
            "                colorMax[3] = vec4(0.0);\n" +
            "                vec4 color = vec4(0.0);\n" +
            "                float brightness = 0.0;\n" +
            "                float brightnessMax = 0.0;\n" +
            "                colorMax[0] = color;\n" +
            "\n" +
            "                vec2 offset[13];\n" +
            "                offset[0] = vec2(0.0, 3.0);\n" +
            "                offset[1] = vec2(-2.0, 2.0);\n" +
            "                offset[2] = vec2(2.0, 2.0);\n" +
            "                offset[3] = vec2(-1.0, 1.0);\n" +
            "                offset[4] = vec2(1.0, 1.0);\n" +
            "                offset[5] = vec2(-3.0, 0.0);\n" +
            "                offset[6] = vec2(0.0, 0.0);\n" +
            "                offset[7] = vec2(3.0, 0.0);\n" +
            "                offset[8] = vec2(-1.0, -1.0);\n" +
            "                offset[9] = vec2(1.0, -1.0);\n" +
            "                offset[10] = vec2(-2.0, -2.0);\n" +
            "                offset[11] = vec2(2.0, -2.0);\n" +
            "                offset[12] = vec2(0.0, -3.0);\n" +
            "                for (int i=0; i<13; i++) {\n" +
            "                    color = texture2D(uTexture0, vTextureCoord0+whStep*offset[i]);\n" +
            "                    brightness = dot(color.rgb, f);\n" +
            "                    if (brightness > brightnessMax) {\n" +
            "                        brightnessMax = brightness;\n" +
            "                        colorMax[0] = color;\n" +
            "                    }   \n" +
            "                }\n" +
            "                float a = texture2D(uTexture0, vTextureCoord0).a;\n" +
            "                \n" +
            "                vec4 finalColor = colorMax[0];\n" +
            "                finalColor.rgb = finalColor.a > 0.0 ? a*finalColor.rgb/finalColor.a : vec3(0.0); \n" +
            "                finalColor.a = a;\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(a));    \n" +
            "                \n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";
    public final String className = BokehBlurFilter.class.getSimpleName();

    @Override
    public final String getFragmentShader() {
        return shaderSource;
    }

    /**
     * This string is the key under which the program handle is stored in the effect table.
     */
    @Override
    public final String getStatus() {
        return status;
    }

    @Override
    public final String getName() {
        return className;
    }
}
