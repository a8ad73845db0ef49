package app.gpu.image.render.base.engine;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.filter.image.gl.OverlayFilter;

/** Renders one bitmap through a filter (on the GL thread of the surface or buffer it is set on). */
public class StickerVM implements GLSurfaceView.Renderer {

    private final OverlayFilter filter;
    private Bitmap pending;
    private boolean recyclePending;
    private int texture = -1;
    private boolean deleteRequested;

    public StickerVM(OverlayFilter filter) {
        this.filter = filter;
    }

    /** The bitmap to draw; with recycle it is recycled once uploaded. */
    public synchronized void setImageBitmap(Bitmap bitmap, boolean recycle) {
        pending = bitmap;
        recyclePending = recycle;
    }

    /** Frees the uploaded picture on the next frame. */
    public synchronized void deleteImage() {
        deleteRequested = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        filter.init();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        filter.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            if (deleteRequested) {
                if (texture != -1) GLES20.glDeleteTextures(1, new int[]{texture}, 0);
                texture = -1;
                deleteRequested = false;
            }
            if (pending != null) {
                texture = upload(pending, texture);
                if (recyclePending) pending.recycle();
                pending = null;
            }
        }
        filter.draw(texture, filter.cubeBuffer, filter.textureBuffer);
    }

    public static int upload(Bitmap bitmap, int reuse) {
        int[] ids = new int[1];
        if (reuse == -1) {
            GLES20.glGenTextures(1, ids, 0);
        } else {
            ids[0] = reuse;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids[0];
    }
}
