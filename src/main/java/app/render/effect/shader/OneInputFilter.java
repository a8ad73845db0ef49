/*
 * Supplies the default vertex shader and a pass-through fragment shader for filters that read one
 * texture. Subclasses override only getFragmentShader and inherit getVertexShader, so each one is
 * linked with this vertex shader. Each subclass redeclares simpleName and status, and its
 * overridden getters return those values instead of the hidden fields.
 */
package app.render.effect.shader;

public class OneInputFilter extends GlProgram {

    /**
     * Uses the runtime class, so a subclass that did not override getName would still report its
     * own class name.
     */
    public final String simpleName = this.getClass().getSimpleName();

    public final String status = "OneInput";

    /**
     * A flip uniform above 0 mirrors that axis: with uUpDownFlip at 1, a y of 0.2 becomes 0.8.
     * Subclass fragment shaders sample with the vTextureCoord0 varying set here.
     */
    public final String vertexSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            \n" +
                    "            attribute vec4 aPosition;\n" +
                    "            attribute vec4 aTextureCoord0;\n" +
                    "            \n" +
                    "            varying vec2 vTextureCoord0; \n" +
                    "            uniform int uUpDownFlip;\n" +
                    "            uniform int uLeftRightFlip;\n" +
                    "            \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                gl_Position = aPosition;\n" +
                    "                vTextureCoord0 = aTextureCoord0.xy;\n" +
                    "                if (uUpDownFlip > 0) vTextureCoord0.y = 1.0 - vTextureCoord0.y;\n" +
                    "                if (uLeftRightFlip > 0) vTextureCoord0.x = 1.0 - vTextureCoord0.x;\n" +
                    "            }\n" +
                    "        ";

    /**
     * Copies the texel unchanged, making this the identity filter.
     */
    public final String fragmentSource =
            "\n" +
                    "            precision mediump float;\n" +
                    "            \n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "                        \n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "             \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                lowp vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                \n" +
                    "                gl_FragColor = color;\n" +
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
    public String getVertexShader() {
        return vertexSource;
    }

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
