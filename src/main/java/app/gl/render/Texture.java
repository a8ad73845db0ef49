/*
 * Pairs a GL texture id with its TextureInfo size and orientation. One constructor wraps an
 * existing id without uploading anything, as RenderTarget2 does for its color attachment. The
 * bitmap constructors generate a texture and upload the pixels, which requires a current GL
 * context. delete frees the id once and zeroes it.
 */
package app.gl.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.filter.transform.Orientation;
import app.filter.transform.Size2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Texture {
    public int textureId;
    public TextureInfo info;

    public Texture(int textureId, TextureInfo info) {
        this.textureId = textureId;
        this.info = info;
    }

    public Texture(Bitmap bitmap, Orientation orientation) {
        // Passes false, so the caller's bitmap stays usable after the upload.
        this.textureId = loadTexture(bitmap, false);
        this.info = new TextureInfo(bitmap.getWidth(), bitmap.getHeight(), orientation);
    }

    // Falls back to Orientation.UP when bit 2 of the mask is set.
    public Texture(Bitmap bitmap, Orientation orientation, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(bitmap, (i & 2) != 0 ? Orientation.UP : orientation);
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final TextureInfo getInfo() {
        return this.info;
    }

    public final Size2 getSize() {
        return this.info.getSize();
    }

    public final int loadTexture(Bitmap bitmap, boolean recycle) {
        int[] buffer = new int[1];
        GLES20.glDeleteTextures(1, buffer, 0);
        GLES20.glGenTextures(1, buffer, 0);
        // The new texture stays bound after return, so the parameter calls and the upload below
        // apply to it.
        GLES20.glBindTexture(3553, buffer[0]);
        GLES20.glTexParameteri(3553, 10241, 9728);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        GLUtils.texImage2D(3553, 0, 6408, bitmap, 0);
        // Once recycled, the bitmap can no longer be drawn or uploaded again.
        if (recycle) {
            bitmap.recycle();
            System.gc();
        }
        return buffer[0];
    }

    public final void delete() {
        int i = this.textureId;
        // Zero marks a texture that is already deleted, so repeated delete calls do nothing.
        if (i != 0) {
            int[] textures = {i};
            GLES20.glDeleteTextures(1, textures, 0);
            this.textureId = 0;
        }
    }
}
