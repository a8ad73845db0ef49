/*
 * Pairs a framebuffer with an RGBA color texture for offscreen rendering. attach creates both and
 * links them, clear wipes the framebuffer, and release deletes both. Both handles are -1 whenever
 * nothing is attached.
 */
package app.render;

import android.opengl.GLES20;

import app.render.gl.geom.util.FramebufferUtils;
import app.render.gl.geom.util.TextureUtils;

public final class RenderTarget {
	
	public int framebuffer = -1;
	public int texture     = -1;
	
	public final void attach(int width, int height) {
		framebuffer = FramebufferUtils.INSTANCE.genFramebuffer();
		texture = TextureUtils.INSTANCE.createTexture();
		
		// The texture gets RGBA storage of the given size before it is attached to the
		// framebuffer.
		TextureUtils.INSTANCE.resize(texture, width, height, GLES20.GL_RGBA);
		FramebufferUtils.INSTANCE.attachTexture(framebuffer, texture);
	}
	
	public final void clear() {
		// Mask 30 leaves the clear color arguments at their defaults
		FramebufferUtils.clearFramebuffer$default(FramebufferUtils.INSTANCE, framebuffer, 0.0f, 0.0f, 0.0f, 0.0f, 30, null);
	}
	
	public final void release() {
		FramebufferUtils.INSTANCE.deleteFramebuffer(framebuffer, texture);
		
		// Resetting to -1 makes the getters report that no framebuffer or texture is held after
		// release.
		framebuffer = -1;
		texture = -1;
	}
	
	public final int getFramebuffer() {
		return framebuffer;
	}
	
	public final int getTexture() {
		return texture;
	}
	
}
