/*
 * Supplies a fragment shader that lifts dark pixels by an amount set by uShadows, linked with
 * OneInputFilter's vertex shader. It follows the same steps as HighlightsFilter with the roles
 * swapped. It un-premultiplies, takes an equal-weight luminance and adds a shadow term. It then
 * rescales rgb to the new luminance and premultiplies by alpha.
 */
package app.render.effect.shader;

public final class ShadowsFilter extends OneInputFilter {

    public final String simpleName = ShadowsFilter.class.getSimpleName();

    public final String status = "Shadows";

    /**
     * Here the highlight term is not negated. With highlights fixed at 1 it reduces to 0.8*(1-l)²
     * clamped into -1 to 0, so it is always 0. At uShadows 0 the shadow term is also 0. At
     * uShadows 1 and luminance 0.25 it is 0.5-0.19-0.25 = 0.06, which scales rgb by 1.24. Pixels
     * with alpha below 0.03 pass through unchanged.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "            \n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform lowp float uShadows;\n" +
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
                    "                mediump float highlights = 1.0;\n" +
                    "                mediump float shadow = clamp((pow(luminance, 1.0/(uShadows+1.0)) + (-0.76)*pow(luminance, 2.0/(uShadows+1.0))) - luminance, 0.0, 1.0);\n" +
                    "                mediump float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.8)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n" +
                    "                lowp vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((source.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n" +
                    "                result = clamp(result*source.a, vec3(0.0), vec3(source.a));\n" +
                    "                        \n" +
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

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
