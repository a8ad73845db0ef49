/*
 * Places points the same way as the cyan point program, from pixel coordinates into clip space.
 * Each point is drawn uSize pixels wide and textured with uTexture0.
 */
package app.render.effect.shader;

public class PointSpriteShader extends GlProgram {
    public final String tag = PointSpriteShader.class.getSimpleName();
    public final String status = "PointSpriteV0";
    /**
     * With uUpDownFlip above 0, y becomes uHeight - y before mapping. For example, y 100 on a
     * 1920-pixel-high surface becomes 1820. The formula 2*xy/size - 1 then puts the point in clip
     * space.
     */
    public final String vertexSource = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uSize;\n" +
            "            uniform int uUpDownFlip;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originXY = aPosition.xy;\n" +
            "                if (uUpDownFlip > 0) originXY.y = uHeight - originXY.y;\n" +
            "                vec2 xy = 2.0*originXY/vec2(uWidth, uHeight)-vec2(1.0);\n" +
            "                gl_Position.xy = xy;\n" +
            "                gl_Position.zw = vec2(0.0, 1.0);\n" +
            "                gl_PointSize = uSize;\n" +
            "            }\n" +
            "        ";
    /**
     * gl_PointCoord runs from 0 to 1 across each point, so the whole texture is stretched over the
     * sprite. A mix factor of 0.0 returns that texture sample unchanged.
     */
    public final String fragmentSource = "" +
            "\n" +
            "            precision highp float;\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, gl_PointCoord);\n" +
            "                vec4 color1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "                gl_FragColor = mix(color, color1, 0.0);\n" +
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
