/*
 * GPU filter that moves each color channel away from or toward mid-grey 0.5 by the factor
 * filter_contrast, keeping alpha unchanged; the vertex stage applies the position and texture
 * affine transforms.
 */
package app.gpu.filter.effect;

import app.gl.render.ShaderProgram;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ContrastFilter2 extends ShaderProgram {

    public ContrastFilter2() {
        // The starting filter_contrast of 1.0 leaves colors unchanged; with 2.0, a channel of 0.8
        // becomes 1.1 and one of 0.4 becomes 0.3.
        super(
                "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ",
                "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float filter_contrast;\n\n        void main()\n        {\n            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            gl_FragColor = vec4(((textureColor.rgb - vec3(0.5)) * filter_contrast + vec3(0.5)), textureColor.w);\n        }\n        ",
                MapsKt.mapOf(TuplesKt.to("filter_contrast", 1.0F))
                );
    }
}
