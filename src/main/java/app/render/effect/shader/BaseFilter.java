/*
 * Provides a GLSL program that takes no texture: the vertex stage passes aPosition straight to
 * gl_Position, and the fragment stage paints every covered pixel opaque cyan. The getters expose
 * these sources and the status and name labels as overrides of GlProgram's accessors.
 */
package app.render.effect.shader;

public class BaseFilter extends GlProgram {
    /**
     * Taken from the runtime class, so a subclass that keeps this getName reports its own simple
     * name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public final String status = "NoInput";

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    public final String vertexShader =
            "\n" +
                    "            precision mediump float;\n" +
                    "            \n" +
                    "            attribute vec4 aPosition;\n" +
                    " \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                gl_Position = aPosition;\n" +
                    "            }\n" +
                    "        ";
    public final String fragmentShader =
            "\n" +
                    "            precision mediump float;\n" +
                    "             \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "            }\n" +
                    "        ";
}
