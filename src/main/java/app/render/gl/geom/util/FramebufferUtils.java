/*
 * Wraps GLES 3.1 framebuffer calls: creating a framebuffer name, attaching a texture to it,
 * clearing it to a color, and deleting it together with its texture. Each method that binds a
 * framebuffer binds 0 again before returning, so no framebuffer stays bound afterward. Most steps
 * are followed by GlErrorChecker with the GL call name as label.
 */
package app.render.gl.geom.util;

import android.opengl.GLES31;

public final class FramebufferUtils {

    public static final FramebufferUtils INSTANCE = new FramebufferUtils();

    /**
     * Set bits 2, 4, 8 and 16 in i2 replace r, g, b and a with 0.0f; i and obj are never
     * defaulted, so the fbo is always passed through.
     */
    public static void clearFramebuffer$default(FramebufferUtils tracker, int i, float f, float f2, float f3, float f4, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            f = 0.0f;
        }
        if ((i2 & 4) != 0) {
            f2 = 0.0f;
        }
        if ((i2 & 8) != 0) {
            f3 = 0.0f;
        }
        if ((i2 & 16) != 0) {
            f4 = 0.0f;
        }
        tracker.clearFramebuffer(i, f, f2, f3, f4);
    }

    public final int genFramebuffer() {
        int[] framebuffer = new int[1];
        GLES31.glGenFramebuffers(1, framebuffer, 0);
        GlErrorChecker.checkError$default("glGenFramebuffers", false, 2, null);
        return framebuffer[0];
    }

    public final void clearFramebuffer(int fbo, float r, float g, float b, float a) {
        GLES31.glBindFramebuffer(36160, fbo);
        GLES31.glClearColor(r, g, b, a);
        GLES31.glClear(17664);
        GLES31.glBindFramebuffer(36160, 0);
    }

    /**
     * The texture is deleted before the framebuffer, each with its own error check.
     */
    public final void deleteFramebuffer(int fbo, int texture) {
        GLES31.glDeleteTextures(1, new int[]{texture}, 0);
        GlErrorChecker.checkError$default("glDeleteTextures", false, 2, null);
        GLES31.glDeleteFramebuffers(1, new int[]{fbo}, 0);
        GlErrorChecker.checkError$default("glDeleteFramebuffers", false, 2, null);
    }

    public final void attachTexture(int fbo, int texture) {
        GLES31.glBindFramebuffer(36160, fbo);
        GlErrorChecker.checkError$default("glBindFramebuffer", false, 2, null);
        GLES31.glFramebufferTexture2D(36160, 36064, 3553, texture, 0);
        GlErrorChecker.checkError$default("glFramebufferTexture2D", false, 2, null);
        GLES31.glBindFramebuffer(36160, 0);
        GlErrorChecker.checkError$default("glBindFramebuffer 0", false, 2, null);
    }
}
