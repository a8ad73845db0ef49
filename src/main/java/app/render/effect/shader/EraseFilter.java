/*
 * Defines a two-texture fragment shader that removes parts of the first image wherever the second
 * image has alpha, with each texture read at its own coordinate set supplied through the
 * VertexShaderBase base.
 */
package app.render.effect.shader;

public final class EraseFilter
        extends VertexShaderBase {
    /**
     * All four channels are multiplied by one minus the mask alpha, so a mask alpha of 1 clears
     * the pixel. Example: (0.6, 0.4, 0.2, 0.8) under mask alpha 0.25 becomes (0.45, 0.3, 0.15,
     * 0.6).
     */
    public final String status = "Erase", shaderSource = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "            varying vec2 vTextureCoord1;\n" +
            "        \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                float erase = texture2D(uTexture1, vTextureCoord1).a;\n" +
            "                \n" +
            "                vec4 colorFinal = color*(1.0-erase);\n" +
            "                \n" +
            "                colorFinal = clamp(colorFinal, vec4(0.0), vec4(color.a));\n" +
            "        \n" +
            "                gl_FragColor = colorFinal;\n" +
            "            }\n" +
            "        ";
    public final String className = EraseFilter.class.getSimpleName();

    @Override
    public final String getFragmentShader() {
        return shaderSource;
    }

    @Override
    public final String getStatus() {
        return status;
    }

    @Override
    public final String getName() {
        return className;
    }
}
