package app.render.effect.shader.blend;

import app.render.effect.shader.VertexShaderBase;

/**
 * Saturation blend of the top texture (uTexture1) over the bottom texture (uTexture0): the bottom's
 * hue and luminosity with the top's saturation, on the colours taken out of their alpha. The output
 * alpha is top.a + bottom.a * (1 - top.a), and uIntensity mixes from the bottom to the blend.
 */
public final class SaturationBlendShader extends VertexShaderBase {
    public final String tag = SaturationBlendShader.class.getSimpleName();
    public final String name = "SaturationBlend";
    public final String fragmentShader = ColorBlendFilter.LUMINOSITY_FUNCTIONS +
            "                float sat(vec3 c) {\n" +
            "                    return max(max(c.r, c.g), c.b) - min(min(c.r, c.g), c.b);\n" +
            "                }\n" +
            "    \n" +
            "                vec3 setSat(vec3 c, float s) {\n" +
            "                    float n = min(min(c.r, c.g), c.b);\n" +
            "                    float x = max(max(c.r, c.g), c.b);\n" +
            "                    if (x > n) {\n" +
            "                        return (c - n) * s / (x - n);\n" +
            "                    }\n" +
            "                    return vec3(0.0);\n" +
            "                }\n" +
            "\n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "        \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "    \n" +
            "                    vec3 cb = bottom.a > 0.0 ? bottom.rgb / bottom.a : vec3(0.0);\n" +
            "                    vec3 cs = top.rgb / top.a;\n" +
            "                    vec3 mixed = setLum(setSat(cb, sat(cs)), lum(cb));\n" +
            "                    vec4 blend = vec4(mixed * top.a * bottom.a + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), top.a + bottom.a * (1.0 - top.a));\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                    \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getStatus() {
        return name;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
