package app.gpu.filter.effect;

import app.gl.render.ShaderProgram;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The sharpen program (SharpnessFilter): each pixel is weighted by 1 + 4 * sharpness against its four neighbours
 * (one texel apart: imageWidthFactor/imageHeightFactor, 1 / the output size) weighted by sharpness, so 0 leaves the
 * photo as it is and negative values blur it.
 */
public final class SharpenProgram extends ShaderProgram {

    public SharpenProgram() {
        super(
                "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n                uniform float imageWidthFactor;\n                uniform float imageHeightFactor;\n                uniform float sharpness;\n\n                varying vec2 textureCoordinate;\n                varying vec2 leftTextureCoordinate;\n                varying vec2 rightTextureCoordinate;\n                varying vec2 topTextureCoordinate;\n                varying vec2 bottomTextureCoordinate;\n                varying float centerMultiplier;\n                varying float edgeMultiplier;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    vec2 widthStep = vec2(imageWidthFactor, 0.0);\n                    vec2 heightStep = vec2(0.0, imageHeightFactor);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                    leftTextureCoordinate = textureCoordinate - widthStep;\n                    rightTextureCoordinate = textureCoordinate + widthStep;\n                    topTextureCoordinate = textureCoordinate + heightStep;\n                    bottomTextureCoordinate = textureCoordinate - heightStep;\n                    centerMultiplier = 1.0 + 4.0 * sharpness;\n                    edgeMultiplier = sharpness;\n                }\n                ",
                "\n        precision highp float;\n\n        varying highp vec2 textureCoordinate;\n        varying highp vec2 leftTextureCoordinate;\n        varying highp vec2 rightTextureCoordinate;\n        varying highp vec2 topTextureCoordinate;\n        varying highp vec2 bottomTextureCoordinate;\n        varying highp float centerMultiplier;\n        varying highp float edgeMultiplier;\n\n        uniform sampler2D inputImageTexture;\n\n        void main()\n        {\n            mediump vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            mediump vec3 edges = texture2D(inputImageTexture, leftTextureCoordinate).rgb\n                + texture2D(inputImageTexture, rightTextureCoordinate).rgb\n                + texture2D(inputImageTexture, topTextureCoordinate).rgb\n                + texture2D(inputImageTexture, bottomTextureCoordinate).rgb;\n            gl_FragColor = vec4(textureColor.rgb * centerMultiplier - edges * edgeMultiplier, textureColor.w);\n        }\n        ",
                MapsKt.mapOf(TuplesKt.to("sharpness", 0.0F), TuplesKt.to("imageWidthFactor", 0.0F),
                        TuplesKt.to("imageHeightFactor", 0.0F))
        );
    }
}
