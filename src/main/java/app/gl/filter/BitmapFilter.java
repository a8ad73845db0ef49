/*
 * Holds one Android Bitmap and copies it into the GL texture passed to onBindTexture, at most once
 * per setBitmap call. setBitmap records the bitmap and its size and raises needsUpload.
 * onBindTexture checks that flag, uploads through TextureUtils and clears it, so repeated draws
 * reuse the texture until a new bitmap is set. ALPHA_8 bitmaps are first copied to ARGB_8888
 * before upload.
 */
package app.gl.filter;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.render.gl.geom.util.TextureUtils;

public class BitmapFilter extends OneInputFilter {
    public Bitmap bitmap;
    public String tag = BitmapFilter.class.getSimpleName();
    public int width;
    /**
     * A direct buffer of 32 bytes in native byte order, with room for eight floats.
     * setVertexBuffer replaces it wholesale.
     */
    public FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    public boolean needsUpload;

    public boolean isNeedsUpload() {
        return this.needsUpload;
    }

    public void setNeedsUpload(boolean z) {
        this.needsUpload = z;
    }

    public int getBitmapWidth() {
        return this.width;
    }

    public void setBitmapWidth(int i) {
        this.width = i;
    }

    public int height;

    public int getBitmapHeight() {
        return this.height;
    }

    public void setBitmapHeight(int i) {
        this.height = i;
    }

    @Override
    public void setVertexBuffer(FloatBuffer floatBuffer) {
        this.vertexBuffer = floatBuffer;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public FloatBuffer getVertexBuffer() {
        return this.vertexBuffer;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void onBindTexture(int i) {
        if (isNeedsUpload()) {
            Bitmap bmp = getBitmap();
            if (bmp != null) {
                // Only ALPHA_8 bitmaps take the converting path; every other config is handed to
                // TextureUtils as it is.
                if ((Bitmap.Config.ALPHA_8 == bmp.getConfig() ? this : null) != null) {
                    uploadBitmap(i, bmp);
                } else {
                    TextureUtils.updateTexture$default(TextureUtils.INSTANCE, i, bmp, false, 4, null);
                }
            }
            // The flag is cleared even when the bitmap is null, so nothing is uploaded until
            // setBitmap is called again with a usable bitmap.
            setNeedsUpload(false);
        }
    }

    public final void uploadBitmap(int i, Bitmap bitmap) {
        // copy with false yields a new immutable ARGB_8888 bitmap; the caller's bitmap is left as
        // it was.
        Bitmap argbBmp = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        TextureUtils.updateTexture$default(TextureUtils.INSTANCE, i, argbBmp, false, 4, null);
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap replaces the stored one but leaves width, height and needsUpload
        // unchanged.
        if (bitmap == null) {
            if (isDebug()) {
                String simpleName = getSimpleName();
                Log.e(simpleName, getSimpleName() + ' ' + getTag() + " bmp == null");
            }
            this.bitmap = bitmap;
            return;
        }
        // A recycled bitmap is ignored: the previous bitmap, its size and the upload flag all stay
        // in place.
        if (bitmap.isRecycled()) {
            if (isDebug()) {
                String simpleName2 = getSimpleName();
                Log.e(simpleName2, getSimpleName() + ' ' + getTag() + " bmp is recycled");
                return;
            }
            return;
        }
        setBitmapWidth(bitmap.getWidth());
        setBitmapHeight(bitmap.getHeight());
        if (isDebug()) {
            String simpleName3 = getSimpleName();
            Log.e(simpleName3, getSimpleName() + ' ' + getTag() + " bitmap0 = " + getBitmapWidth() + ',' + getBitmapHeight());
        }
        this.bitmap = bitmap;
        setNeedsUpload(true);
    }
}
