package app.render.effect.shader;

/**
 * LUT program: the "LUT" entry of the effect table, driven by the LUT filter (uTexture1 the lookup
 * image, uIntensity its strength). The lookup image is the 512x512 square of 8x8 tiles of 64x64,
 * blue picking the tile and red/green the cell; the two tiles around blue are mixed. uIntensity 0
 * gives the source, 1 the full lookup.
 */
public final class LutShader extends VertexShaderBase {

    public final String status = "LUT";

    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "            varying highp vec2 vTextureCoord1;\n" +
                    "\n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform sampler2D uTexture1;\n" +
                    "            uniform float uIntensity;\n" +
                    "\n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                highp vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                highp float blue = color.b * 63.0;\n" +
                    "\n" +
                    "                highp vec2 quad1;\n" +
                    "                quad1.y = floor(floor(blue) / 8.0);\n" +
                    "                quad1.x = floor(blue) - (quad1.y * 8.0);\n" +
                    "                highp vec2 quad2;\n" +
                    "                quad2.y = floor(ceil(blue) / 8.0);\n" +
                    "                quad2.x = ceil(blue) - (quad2.y * 8.0);\n" +
                    "\n" +
                    "                highp vec2 cell = 0.5 / 512.0 + ((0.125 - 1.0 / 512.0) * color.rg);\n" +
                    "                highp vec2 pos1 = quad1 * 0.125 + cell;\n" +
                    "                highp vec2 pos2 = quad2 * 0.125 + cell;\n" +
                    "\n" +
                    "                lowp vec4 new1 = texture2D(uTexture1, pos1);\n" +
                    "                lowp vec4 new2 = texture2D(uTexture1, pos2);\n" +
                    "                lowp vec4 lookup = mix(new1, new2, fract(blue));\n" +
                    "\n" +
                    "                gl_FragColor = mix(color, vec4(lookup.rgb, color.a), uIntensity);\n" +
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
