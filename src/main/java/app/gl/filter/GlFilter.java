/*
 * Base filter that gives subclasses no-op lifecycle hooks (update, onSizeChanged, render, onDraw,
 * release), an enabled flag and a GlContext reference. render$default builds the arguments for
 * render from a bit mask: each set bit replaces one argument with its default value before the
 * call goes through to render.
 */
package app.gl.filter;

import app.render.effect.shader.GlContext;

public class GlFilter {
	
	public boolean enabled;
	
	public GlContext shaderManager;
	
	public GlFilter() {
		this.getClass().getSimpleName();
		this.getClass().getName();
	}
	
	public void update(float dt) {
		// Hook
	}
	
	public void onSizeChanged(int width, int height) {
		// Hook
	}
	
	public void render(int[] textures, int textureCount, int indexBuffer) {
		// Hook
	}
	
	// Applies the default arguments selected by the mask bits, then calls render
	public static void render$default(GlFilter filter, int[] textures, int textureCount, int indexBuffer, int mask, Object handler) {
		// A non-null handler means a super call with defaults, which is rejected.
		if (handler != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
		}
		
		// Bit 1 gives textures {-1, -1}, bit 2 gives count 0 and bit 4 gives index buffer -1. For
		// example, mask 5 keeps textureCount and defaults the other two.
		filter.render((mask & 1) != 0 ? new int[] {-1, -1} : textures,
				(mask & 2) != 0 ? 0 : textureCount, (mask & 4) != 0 ? -1 : indexBuffer);
	}
	
	public void onDraw() {
		// Hook
	}
	
	public void setShaderManager(GlContext shaderManager) {
		this.shaderManager = shaderManager;
	}
	
	public GlContext getShaderManager() {
		return shaderManager;
	}
	
	/**
	 * Goes through setShaderManager, so a subclass override of that setter also applies here.
	 */
	public void bindShaderManager(GlContext shaderManager) {
		setShaderManager(shaderManager);
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public boolean isDebug() {
		return false;
	}
	
	public String getLabel() {
		return getClass().getSimpleName();
	}
	
	public void release() {
		// Hook
	}
	
	public int getLineNumber() {
		// Reads a fixed depth in the current stack trace, so the frame it reports depends on how
		// deep the call is. A stack shorter than four frames throws
		// ArrayIndexOutOfBoundsException.
		return Thread.currentThread().getStackTrace()[3].getLineNumber();
	}
	
	public String getMethodName() {
		return Thread.currentThread().getStackTrace()[3].getMethodName();
	}
	
}
