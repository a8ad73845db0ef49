/*
 * Draws a fixed light-gray checkerboard, using window pixel coordinates rather than texture
 * coordinates. The vertex stage passes positions through unchanged, so they are expected to be in
 * clip space already.
 */
package app.render.effect.shader;

public class GroundTileShader extends GlProgram {
    public final String tag = GroundTileShader.class.getSimpleName();
    public final String status = "GroundTile";
    public final String vertexSource = "" +
            "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = aPosition;\n" +
            "            }\n" +
            "        ";
    /**
     * Tiles repeat every 72 pixels and are split into 36-pixel squares. The lower-left and
     * upper-right quarters of each tile get the 248/255 gray, and the other two quarters get the
     * 218/255 gray. Example: fragment (40.5, 10.5) gives rx 40.5 and ry 10.5, which matches
     * neither condition, so it is drawn in the darker 218 gray. Fragment (10.5, 10.5) matches the
     * first condition and is drawn in the lighter 248 gray.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision mediump float;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 xy = gl_FragCoord.xy;\n" +
            "                vec4 finalColor = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "                vec4 color0 = vec4(vec3(248.0/255.0), 1.0);\n" +
            "                vec4 color1 = vec4(vec3(218.0/255.0), 1.0);\n" +
            "                float rx = mod(xy.x, 72.0);\n" +
            "                float ry = mod(xy.y, 72.0);\n" +
            "                if ((rx<=36.0 && ry<=36.0) || (rx>=36.0&& ry>=36.0)) {\n" +
            "                    finalColor = color0;\n" +
            "                } else {\n" +
            "                    finalColor = color1;\n" +
            "                }\n" +
            "                gl_FragColor = finalColor;\n" +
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
