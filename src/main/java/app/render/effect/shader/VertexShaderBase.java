/*
 * Supplies a pass-through vertex stage for subclasses that read two textures. Positions go out
 * unchanged, and the xy of both texture coordinate attributes reach the fragment stage as
 * vTextureCoord0 and vTextureCoord1. Subclasses such as MaskShader add only the fragment shader.
 */
package app.render.effect.shader;

public class VertexShaderBase extends OneInputFilter {
    public final String vertexShader = "" +
            "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            \n" +
            "            attribute vec4 aTextureCoord0;\n" +
            "            attribute vec4 aTextureCoord1;\n" +
            "            \n" +
            "            varying vec2 vTextureCoord0;\n" +
            "            varying vec2 vTextureCoord1;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = aPosition;\n" +
            "                \n" +
            "                vTextureCoord0 = aTextureCoord0.xy;\n" +
            "                vTextureCoord1 = aTextureCoord1.xy;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getVertexShader() {
        return vertexShader;
    }
}
