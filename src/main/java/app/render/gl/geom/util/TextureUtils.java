/*
 * Creates, sizes, fills and deletes GLES textures. createTexture and createTexture3D generate a
 * name, bind it, set sampling parameters and unbind it. resize allocates empty storage and leaves
 * the texture bound, and updateTexture uploads an Android Bitmap, unbinding only when flush is
 * true. Numeric labels from 111 to 888 passed to GlErrorChecker identify the step in its log.
 */
package app.render.gl.geom.util;

import android.graphics.Bitmap;
import android.opengl.GLES31;
import android.opengl.GLUtils;
import android.util.Log;

public final class TextureUtils {

    public static final boolean DEBUG = false;
    public static final TextureUtils INSTANCE = new TextureUtils();

    public final void deleteTexture(int textureId) {
        GLES31.glDeleteTextures(1, new int[]{textureId}, 0);
    }

    public final int createTexture() {
        int[] texture = new int[1];
        GLES31.glGenTextures(1, texture, 0);
        // Labels mark each step: 111 generate, 222 bind, 333 to 666 parameters, 888 unbind; this
        // version has no 777 step.
        GlErrorChecker.INSTANCE.checkError(111);
        GLES31.glBindTexture(3553, texture[0]);
        GlErrorChecker.INSTANCE.checkError(222);
        GLES31.glTexParameterf(3553, 10241, 9728.0f);
        GlErrorChecker.INSTANCE.checkError(333);
        GLES31.glTexParameterf(3553, 10240, 9729.0f);
        GlErrorChecker.INSTANCE.checkError(444);
        GLES31.glTexParameterf(3553, 10242, 33071.0f);
        GlErrorChecker.INSTANCE.checkError(555);
        GLES31.glTexParameterf(3553, 10243, 33071.0f);
        GlErrorChecker.INSTANCE.checkError(666);
        GLES31.glBindTexture(3553, 0);
        GlErrorChecker.INSTANCE.checkError(888);
        return texture[0];
    }

    public final int createTexture3D() {
        int[] texture = new int[1];
        GLES31.glGenTextures(1, texture, 0);
        GlErrorChecker.INSTANCE.checkError(111);
        GLES31.glBindTexture(32879, texture[0]);
        GlErrorChecker.INSTANCE.checkError(222);
        GLES31.glTexParameteri(32879, 10241, 9728);
        GlErrorChecker.INSTANCE.checkError(333);
        GLES31.glTexParameteri(32879, 10240, 9729);
        GlErrorChecker.INSTANCE.checkError(444);
        GLES31.glTexParameteri(32879, 10242, 33071);
        GlErrorChecker.INSTANCE.checkError(555);
        GLES31.glTexParameteri(32879, 10243, 33071);
        GlErrorChecker.INSTANCE.checkError(666);
        // This fifth parameter, labelled 777, is the one set here beyond those set for the 2D
        // texture.
        GLES31.glTexParameteri(32879, 32882, 33071);
        GlErrorChecker.INSTANCE.checkError(777);
        GLES31.glBindTexture(32879, 0);
        GlErrorChecker.INSTANCE.checkError(888);
        return texture[0];
    }

    public final void resize(int textureId, int width, int height, int format) {
        // Negative ids skip the allocation; any other id is bound and stays bound afterward.
        if (textureId >= 0) {
            GLES31.glBindTexture(3553, textureId);
            // Allocates width by height storage at level 0, using format as both internal and
            // pixel format, with null data, so the contents are undefined until written.
            GLES31.glTexImage2D(3553, 0, format, width, height, 0, format, 5121, null);
        } else if (DEBUG) {
            Log.e("kestrel", "kestrel PUGLTextureUtils updateTextureBySize tex id < 0");
        }
    }

    public static void updateTexture$default(TextureUtils textureUtils, int i, Bitmap bitmap, boolean z, int i2, Object obj) {
        // Bit 4 marks flush as omitted and defaults it to false, which leaves the texture bound.
        if ((i2 & 4) != 0) {
            z = false;
        }
        textureUtils.updateTexture(i, bitmap, z);
    }

    public final void updateTexture(int textureId, Bitmap bitmap, boolean flush) {
        // A null or recycled bitmap returns without touching GL state.
        if (bitmap == null || bitmap.isRecycled()) {
            if (DEBUG) {
                Log.e("kestrel", "kestrel updateTexture bitmap is null");
                return;
            }
            return;
        }
        GLES31.glBindTexture(3553, textureId);
        // Uploads at mip level 0, taking size and format from the bitmap.
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        if (flush) {
            GLES31.glBindTexture(3553, 0);
        }
    }
}
