/*
 * GPU filter that remaps each color channel through a tone curve image: the fragment shader
 * samples toneCurveTexture at (channel value, 0) and takes that same channel from the result. The
 * curve is held as a Bitmap and turned into a Texture on demand. The renderer reaches that texture
 * through getSecondaryTexture and its uniform location through getSecondaryTextureLocation.
 */
package app.gpu.filter.effect;

import android.graphics.Bitmap;

import java.util.HashMap;

import app.gl.render.ShaderProgram;
import app.gl.render.Texture;

import kotlin.jvm.internal.Intrinsics;

public final class ToneCurveFilter2 extends ShaderProgram {

    public ToneCurveFilter2() {
        super(
            "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ",
            "\n         varying highp vec2 textureCoordinate;\n         uniform sampler2D inputImageTexture;\n         uniform sampler2D toneCurveTexture;\n\n         void main()\n         {\n             lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n             lowp float redCurveValue = texture2D(toneCurveTexture, vec2(textureColor.r, 0.0)).r;\n             lowp float greenCurveValue = texture2D(toneCurveTexture, vec2(textureColor.g, 0.0)).g;\n             lowp float blueCurveValue = texture2D(toneCurveTexture, vec2(textureColor.b, 0.0)).b;\n\n             gl_FragColor = vec4(redCurveValue, greenCurveValue, blueCurveValue, textureColor.a);\n         }\n         ",
                new HashMap<>()
        );
        // Field initializers have already set -1 by now; the lookup result replaces it.
        toneCurveLocation = getProgram().getUniformLocation("toneCurveTexture");

    }

    public int toneCurveLocation = -1;

    @Override
    public Integer getSecondaryTextureLocation() {
        // Reports null when the uniform lookup gave -1.
        if (toneCurveLocation != -1) return toneCurveLocation;
        else return null;
    }

    /**
     * A null bitmap keeps the current curve; a new one deletes the old texture before building its
     * replacement, so one curve texture is held at a time.
     */
    public final void setToneCurveBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        this.toneCurveBitmap = bitmap;
        if (texture != null) {
            texture.delete();
        }
        Intrinsics.checkNotNull(toneCurveBitmap);
        texture = new Texture(toneCurveBitmap, null, 2, null);
    }

    public Bitmap toneCurveBitmap;
    public Texture texture;

    /**
     * Builds the texture lazily from the stored bitmap and returns null while no bitmap has been
     * set.
     */
    public final Texture getOrCreateTexture() {
        if (texture == null) {
            if (toneCurveBitmap == null) return null;
            Intrinsics.checkNotNull(toneCurveBitmap);
            texture = new Texture(toneCurveBitmap, null, 2, null);
        }
        Intrinsics.checkNotNull(texture);
        return texture;
    }

    @Override
    public Texture getSecondaryTexture() {
        return getOrCreateTexture();
    }
}
