/*
 * Draws GL points as solid cyan squares of uPointSize pixels. Vertex positions are given in pixel
 * coordinates of a surface that is uWidth by uHeight.
 */
package app.render.effect.shader;

public class PointShader extends GlProgram {
    public final String tag = PointShader.class.getSimpleName();
    public final String status = "PointV0";
    /**
     * When uUpDownFlip is positive, y is mirrored as uHeight - y. Pixels map to clip space as
     * 2*xy/size - 1: with width 1080, x 0 becomes -1, x 540 becomes 0 and x 1080 becomes 1. z is
     * set to 0 and w to 1, so the perspective divide leaves the position unchanged.
     */
    public final String vertexSource = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uPointSize;\n" +
            "            uniform int uUpDownFlip;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originXY = aPosition.xy;\n" +
            "                if (uUpDownFlip > 0) originXY.y = uHeight - originXY.y;\n" +
            "                vec2 xy = 2.0*originXY/vec2(uWidth, uHeight)-vec2(1.0);\n" +
            "                gl_Position.xy = xy;\n" +
            "                gl_Position.zw = vec2(0.0, 1.0);\n" +
            "                gl_PointSize = uPointSize;\n" +
            "            }\n" +
            "        ";
    public final String fragmentSource = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n" +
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
    public String getVertexShader() {
        return vertexSource;
    }

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }
}
