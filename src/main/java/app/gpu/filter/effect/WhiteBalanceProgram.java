package app.gpu.filter.effect;

import app.gl.render.ShaderProgram;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The white balance program (WhiteBalanceFilter): "tint" moves the photo's green-magenta axis (in YIQ), "temperature"
 * mixes in a warm overlay (the filter gives 0 at 5000 K, negative below). Both at 0 leave the photo as it is.
 */
public final class WhiteBalanceProgram extends ShaderProgram {

    public WhiteBalanceProgram() {
        super(
                "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ",
                "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float temperature;\n        uniform lowp float tint;\n\n        const lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n        const mediump mat3 RGBtoYIQ = mat3(0.299, 0.587, 0.114, 0.596, -0.274, -0.322, 0.212, -0.523, 0.311);\n        const mediump mat3 YIQtoRGB = mat3(1.0, 0.956, 0.621, 1.0, -0.272, -0.647, 1.0, -1.105, 1.702);\n\n        void main()\n        {\n            lowp vec4 source = texture2D(inputImageTexture, textureCoordinate);\n            mediump vec3 yiq = RGBtoYIQ * source.rgb;\n            yiq.b = clamp(yiq.b + tint * 0.5226 * 0.1, -0.5226, 0.5226);\n            lowp vec3 rgb = YIQtoRGB * yiq;\n            lowp vec3 processed = vec3(\n                (rgb.r < 0.5 ? (2.0 * rgb.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - rgb.r) * (1.0 - warmFilter.r))),\n                (rgb.g < 0.5 ? (2.0 * rgb.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - rgb.g) * (1.0 - warmFilter.g))),\n                (rgb.b < 0.5 ? (2.0 * rgb.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - rgb.b) * (1.0 - warmFilter.b))));\n            gl_FragColor = vec4(mix(rgb, processed, temperature), source.a);\n        }\n        ",
                MapsKt.mapOf(TuplesKt.to("temperature", 0.0F), TuplesKt.to("tint", 0.0F))
        );
    }
}
