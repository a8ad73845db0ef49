/*
 * Combines a color texture with a mask texture, each read through its own texture coordinate from
 * VertexShaderBase, and the integer uType picks how they are combined.
 */
package app.render.effect.shader;

/**
 * 效果过滤器，用于混合两路输入为一个图像
 */
public final class MaskShader extends VertexShaderBase {
    public final String tag = MaskShader.class.getSimpleName();
    public final String status = "Mask";
    /**
     * uType 1 scales the color by the mask alpha. uType 0 first multiplies the mask by the color's
     * alpha, then blends from the color toward the mask by that product. Any other value outputs
     * transparent black. Example: color (1,0,0,1) and mask (0,0,1,0.5) give (0.5,0,0,0.5) for type
     * 1 and (0.5,0,0.5,0.75) for type 0.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "            uniform int uType;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            varying highp vec2 vTextureCoord1;\n" +
            "        \n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                mediump vec4 mask = texture2D(uTexture1, vTextureCoord1);\n" +
            "                \n" +
            "                mediump vec4 colorFinal = vec4(0.0);\n" +
            "                if (1 == uType) {\n" +
            "                    colorFinal = color*mask.a;\n" +
            "                }\n" +
            "                else if (0 == uType) {\n" +
            "                    mask.rgba *= color.a;\n" +
            "                    colorFinal = mix(color, mask, mask.a);\n" +
            "                }\n" +
            "                colorFinal = clamp(colorFinal, vec4(0.0), vec4(1.0));\n" +
            "        \n" +
            "                gl_FragColor = colorFinal;\n" +
            "\n" +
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
