/*
 * Owns an offscreen GL framebuffer sized width×height, with a color texture and a renderbuffer
 * attached. The constructor allocates immediately, so it must run with a current GL context, and
 * update frees and recreates all three objects at a new size. render and clear bind the
 * framebuffer, set blending and the viewport, optionally clear, and unbind when done, leaving the
 * default framebuffer bound. getTexture exposes the color attachment as a Texture so the rendered
 * result can be used as input elsewhere.
 */
package app.gl.render;

import android.opengl.GLES20;
import android.util.Log;

import app.gpu.filter.DebugFlags;
import app.filter.transform.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RenderTarget2 {
    public int width;
    public int height;
    /**
     * One-element arrays because the GL gen and delete calls fill and read int arrays; the ids
     * stay in them after release until allocate overwrites them.
     */
    public final int[] framebufferIds;
    public final int[] textureIds;
    public final int[] renderbufferIds;
    /**
     * Lazy wrapper around the color attachment; release drops it so the next getTexture call sees
     * the new id and size.
     */
    public Texture texture;

    public RenderTarget2(int width, int height) {
        this.width = width;
        this.height = height;
        this.framebufferIds = new int[1];
        this.textureIds = new int[1];
        this.renderbufferIds = new int[1];
        allocate();
    }

    public final Texture getTexture() {
        if (this.texture == null) {
            TextureInfo info = new TextureInfo(this.width, this.height, Orientation.UP);
            this.texture = new Texture(textureId(), info);
        }
        Texture texture = this.texture;
        Intrinsics.checkNotNull(texture);
        return texture;
    }

    public final void update(int width, int height) {
        this.width = width;
        this.height = height;
        // Release comes before allocate because allocate generates new ids into the same arrays,
        // which would otherwise lose the old ones without deleting them.
        release();
        allocate();
    }

    public final void release() {
        GLES20.glDeleteTextures(1, this.textureIds, 0);
        GLES20.glDeleteRenderbuffers(1, this.renderbufferIds, 0);
        GLES20.glDeleteFramebuffers(1, this.framebufferIds, 0);
        this.texture = null;
    }

    public final void clear(float red, float green, float blue, float alpha) {
        // Same binding and clearing sequence as render, but with a caller-chosen color and no
        // drawing; blending stays enabled after return.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(1, 771);
        GLES20.glBindFramebuffer(36160, framebufferId());
        GLES20.glColorMask(true, true, true, true);
        GLES20.glClearColor(red, green, blue, alpha);
        GLES20.glClear(16384 | 256);
        GLES20.glViewport(0, 0, this.width, this.height);
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
    }

    public final void render(boolean clear, Function0<Unit> block) {
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(1, 771);
        GLES20.glBindFramebuffer(36160, framebufferId());
        if (clear) {
            GLES20.glColorMask(true, true, true, true);
            // Clears to opaque white, so any pixel that block does not draw reads back as white.
            GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
            GLES20.glClear(16384 | 256);
        }
        GLES20.glViewport(0, 0, this.width, this.height);
        // Drawing lands in this framebuffer because it is bound and the viewport covers its full
        // size.
        block.invoke();
        // Unbinding afterwards keeps later drawing from writing into this target.
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
    }

    public final int framebufferId() {
        return this.framebufferIds[0];
    }

    public final int renderbufferId() {
        return this.renderbufferIds[0];
    }

    public final int textureId() {
        return this.textureIds[0];
    }

    public final void allocate() {
        int[] maxBuffer = new int[1];
        // This result is only logged; the size check below uses the renderbuffer limit that is
        // queried next into the same array.
        GLES20.glGetIntegerv(3379, maxBuffer, 0);
        if (DebugFlags.INSTANCE.isEnabled()) {
            Log.i("info", "max texture size: " + maxBuffer[0]);
        }
        GLES20.glGetIntegerv(34024, maxBuffer, 0);
        if (DebugFlags.INSTANCE.isEnabled()) {
            Log.i("info", "max renderbuffer size: " + maxBuffer[0]);
        }
        // With a limit of 4096, for example, a 5000x100 target throws here before any GL object is
        // generated, so nothing needs releasing.
        if (this.width > maxBuffer[0] || this.height > maxBuffer[0]) {
            throw new IllegalArgumentException("GL_MAX_RENDERBUFFER_SIZE " + maxBuffer[0]);
        }
        GLES20.glGenFramebuffers(1, this.framebufferIds, 0);
        GLES20.glGenRenderbuffers(1, this.renderbufferIds, 0);
        GLES20.glBindRenderbuffer(36161, renderbufferId());
        // The renderbuffer uses the same width and height as the texture below, which a GLES 2.0
        // framebuffer needs to be complete.
        GLES20.glRenderbufferStorage(36161, 33189, this.width, this.height);
        GLES20.glBindRenderbuffer(36161, 0);
        GLES20.glGenTextures(1, this.textureIds, 0);
        GLES20.glBindTexture(3553, textureId());
        // Null data only reserves storage; the contents stay undefined until the target is cleared
        // or rendered into.
        GLES20.glTexImage2D(3553, 0, 6408, this.width, this.height, 0, 6408, 5121, null);
        GLES20.glTexParameterf(3553, 10241, 9728.0f);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        // The framebuffer must be bound while the texture and renderbuffer are attached, then
        // unbound so later calls do not draw into it.
        GLES20.glBindFramebuffer(36160, framebufferId());
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId(), 0);
        GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, renderbufferId());
        GLES20.glBindFramebuffer(36160, 0);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    // Does nothing.
    public final void configure(int value) {
    }
}
