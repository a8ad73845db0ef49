/*
 * GPU filter that adds the uniform hightlights to every color channel and keeps alpha, after the
 * same position and texture transforms as the contrast filter.
 */
package app.gpu.filter.effect;

import app.gl.render.ShaderProgram;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class HighlightFilter2 extends ShaderProgram {

    public HighlightFilter2() {
        // The value is added unscaled, so 0.1 raises a channel of 0.3 to 0.4; construction sets it
        // to 1.0.
        super(
            "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ",
            "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float hightlights;\n\n        void main()\n        {\n            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            gl_FragColor = vec4((textureColor.rgb + vec3(hightlights)), textureColor.w);\n        }\n        ",
                MapsKt.mapOf(TuplesKt.to("hightlights", 1.0F))
        );
    }
}
