package app.render.effect.shader.blend;

import app.render.effect.shader.VertexShaderBase;

/**
 * Color blend of the top texture (uTexture1) over the bottom texture (uTexture0): the top's hue and
 * saturation with the bottom's luminosity, on the colours taken out of their alpha. The output
 * alpha is top.a + bottom.a * (1 - top.a), and uIntensity mixes from the bottom to the blend.
 */
public final class ColorBlendFilter extends VertexShaderBase {
    public final String tag = ColorBlendFilter.class.getSimpleName();
    public final String name = "ColorBlend";
    /** The shader head with the luminosity functions (lum, clipColor, setLum) that the colour blends share. */
    static final String LUMINOSITY_FUNCTIONS =
            "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "\n" +
            "                float lum(vec3 c) {\n" +
            "                    return dot(c, vec3(0.3, 0.59, 0.11));\n" +
            "                }\n" +
            "    \n" +
            "                vec3 clipColor(vec3 c) {\n" +
            "                    float l = lum(c);\n" +
            "                    float n = min(min(c.r, c.g), c.b);\n" +
            "                    float x = max(max(c.r, c.g), c.b);\n" +
            "                    if (n < 0.0) {\n" +
            "                        c = l + ((c - l) * l) / (l - n);\n" +
            "                    }\n" +
            "                    if (x > 1.0) {\n" +
            "                        c = l + ((c - l) * (1.0 - l)) / (x - l);\n" +
            "                    }\n" +
            "                    return c;\n" +
            "                }\n" +
            "    \n" +
            "                vec3 setLum(vec3 c, float l) {\n" +
            "                    return clipColor(c + (l - lum(c)));\n" +
            "                }\n" +
            "\n";

    public final String fragmentShader = LUMINOSITY_FUNCTIONS +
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
            "                    vec3 mixed = setLum(cs, lum(cb));\n" +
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
