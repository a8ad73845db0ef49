package app.gpu.filter.effect;

import app.gl.render.ShaderProgram;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The saturation program (SaturationFilter): mixes each pixel between its grey luminance and its colour by
 * "saturation", so 0 gives grey, the default 1.0 leaves the photo as it is and 2.0 doubles the colour.
 */
public final class SaturationProgram extends ShaderProgram {

    public SaturationProgram() {
        super(
                "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ",
                "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float saturation;\n\n        const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n\n        void main()\n        {\n            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            lowp float luminance = dot(textureColor.rgb, luminanceWeighting);\n            gl_FragColor = vec4(mix(vec3(luminance), textureColor.rgb, saturation), textureColor.w);\n        }\n        ",
                MapsKt.mapOf(TuplesKt.to("saturation", 1.0F))
        );
    }
}
