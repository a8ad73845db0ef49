/*
 * Darkens an image toward its corners: the vertex shader applies affine transforms to positions
 * and texture coordinates, and the fragment shader blends each pixel toward black by an amount
 * that grows with its distance from the image centre.
 */
package app.gpu.filter.effect;

import app.gl.render.ShaderProgram;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RadialVignetteFilter extends ShaderProgram {
    /**
     * The shader sources are fixed here, and the final map pairs the innerRadius uniform with 0.7
     * and alpha with 0.5.
     */
    public RadialVignetteFilter() {
        // toUnit maps texture coordinates (x, y) to sqrt(2) times (x - 0.5, y - 0.5), so the
        // centre has length 0, edge midpoints about 0.707 and corners 1. With innerRadius 0.7 and
        // alpha 0.5, a corner gets ratio (1 - 0.7) / 0.3 = 1 and is mixed halfway to black,
        // anything with length up to 0.7 keeps its colour, and an edge midpoint is darkened only
        // slightly; the source pixel's alpha is always kept.
        super(
                "\n" +
                        "                attribute vec4 a_Position;\n" +
                        "                attribute mediump vec2 a_TexCoord;\n" +
                        "\n" +
                        "                varying mediump vec2 textureCoordinate;\n" +
                        "\n" +
                        "                uniform mediump mat3 u_PositionAffineTransform;\n" +
                        "                uniform mediump mat3 u_TextureAffineTransform;\n" +
                        "\n" +
                        "                void main()\n" +
                        "                {\n" +
                        "                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n" +
                        "                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n" +
                        "                }\n" +
                        "                ",
                "\n" +
                        "        varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "        uniform sampler2D inputImageTexture;\n" +
                        "        uniform lowp float innerRadius;\n" +
                        "        uniform lowp float alpha;\n" +
                        "\n" +
                        "        const mediump mat3 toUnit = mat3(1.414213562373095, 0, 0, 0, 1.414213562373095, 0, -0.7071067811865475, -0.7071067811865475, 0);\n" +
                        "\n" +
                        "        void main()\n" +
                        "        {\n" +
                        "            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "            mediump vec2 p = (toUnit * vec3(textureCoordinate.xy, 1)).xy;\n" +
                        "            mediump float length = sqrt(p.x * p.x + p.y * p.y);\n" +
                        "            float ratio = 0.0;\n" +
                        "            if (length > innerRadius) { // innerRadius can not equal to 1\n" +
                        "                ratio = (length - innerRadius) / (1.0 - innerRadius);\n" +
                        "            }\n" +
                        "            lowp vec4 textureColor2 = vec4(0, 0, 0, ratio);\n" +
                        "            gl_FragColor = vec4(mix(textureColor.rgb, textureColor2.rgb, textureColor2.a * alpha), textureColor.a);\n" +
                        "        }\n" +
                        "        ",
                MapsKt.mapOf(
                        TuplesKt.to("innerRadius", 0.7f),
                        TuplesKt.to("alpha", 0.5f)
                )
        );
    }
}
