/*
 * Supplies a fragment shader that brightens bright pixels by an amount set by uHighlights, linked
 * with OneInputFilter's vertex shader. It un-premultiplies the colour and computes a luminance
 * with equal 0.3 weights. It then adds a highlight term, scales the rgb so its luminance matches
 * the new value, and premultiplies by alpha again.
 */
package app.render.effect.shader;

public final class HighlightsFilter extends OneInputFilter {

    public final String simpleName = HighlightsFilter.class.getSimpleName();

    public final String status = "Highlights";

    /**
     * With the shadows constant at 0, the shadow term reduces to -0.76*l² clamped to 0, so it is
     * always 0. At uHighlights 1 the highlight term is also 0. At uHighlights 0 and luminance 0.9
     * it is about 0.136, which scales rgb by about 1.15. Pixels with alpha below 0.03 pass through
     * unchanged.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "            \n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform lowp float uHighlights;\n" +
                    "            \n" +
                    "            const mediump vec3 luminanceWeighting = vec3(0.3, 0.3, 0.3);\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                lowp vec4 source = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                if (0.03 > source.a) {\n" +
                    "                    gl_FragColor = source;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "                \n" +
                    "                source.rgb /= source.a;\n" +
                    "                source.rgb = clamp(source.rgb, vec3(0.0), vec3(1.0));\n" +
                    "                mediump float luminance = dot(source.rgb, luminanceWeighting);\n" +
                    "                mediump float shadows = 0.0;\n" +
                    "                mediump float shadow = clamp((pow(luminance, 1.0/(shadows+1.0)) + (-0.76)*pow(luminance, 2.0/(shadows+1.0))) - luminance, 0.0, 1.0);\n" +
                    "                mediump float highlight = -clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-uHighlights)) + (-0.8)*pow(1.0-luminance, 2.0/(2.0-uHighlights)))) - luminance, -1.0, 0.0);\n" +
                    "                lowp vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((source.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n" +
                    "                result = clamp(result*source.a, vec3(0.0), vec3(source.a));\n" +
                    "                            \n" +
                    "                gl_FragColor = vec4(result.rgb, source.a);\n" +
                    "            }\n" +
                    "            ";


    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Returns the highlight source in place of the inherited pass-through.
     */
    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
