/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView. The constructor turns the requested
 * channel, depth and stencil sizes into an EGL_NONE-terminated attribute list, and adds a
 * renderable-type entry when client version 2 is asked for. chooseConfig asks EGL twice: once for
 * the number of matches, then for the configs themselves. findConfig takes the first config that
 * has at least the requested depth and stencil and exactly the requested color and alpha sizes. A
 * failure at any of these steps throws IllegalArgumentException.
 */
package app.gl;

import android.opengl.GLSurfaceView;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
	
	/**
	 * Parses the SDK level string once at class load; it picks the default color sizes in the
	 * two-argument constructor.
	 */
	public static final boolean isApi17OrLater = Integer.parseInt(Build.VERSION.SDK) >= 17;
	
	/**
	 * Key/value pairs ending in EGL_NONE, handed unchanged to both eglChooseConfig calls.
	 */
	public final int[] configSpec;
	public final int redSize;
	public final int greenSize;
	public final int blueSize;
	public final int alphaSize;
	public final int depthSize;
	public final int stencilSize;
	
	public EglConfigChooser(boolean needsDepthBuffer, int contextClientVersion) {
		// API 17 and later asks for 8/8/8 color, older levels for 5/6/5, never alpha or stencil.
		// For example, needsDepthBuffer true on API 17 gives sizes 8, 8, 8, 0, 16, 0.
		this(isApi17OrLater ? 8 : 5, isApi17OrLater ? 8 : 6, isApi17OrLater ? 8 : 5, 0, needsDepthBuffer ? 16 : 0, 0, contextClientVersion);
	}
	
	public EglConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int contextClientVersion) {
        final int[] configSpec = new int[] {
                EGL10.EGL_RED_SIZE, redSize,
                EGL10.EGL_GREEN_SIZE, greenSize,
                EGL10.EGL_BLUE_SIZE, blueSize,
                EGL10.EGL_ALPHA_SIZE, alphaSize,
                EGL10.EGL_DEPTH_SIZE, depthSize,
                EGL10.EGL_STENCIL_SIZE, stencilSize,
                EGL10.EGL_NONE
        };
        
        // withRenderableType reads no fields, so calling it before the size fields are assigned is
        // harmless.
        this.configSpec = withRenderableType(configSpec, contextClientVersion);
        
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }

    /**
     * Expects configSpec to end with EGL_NONE. For version 2, a 13-entry spec is copied without
     * its last entry into a 15-entry array: index 12 gets EGL_RENDERABLE_TYPE, 13 gets 4 and 14
     * gets EGL_NONE. Any other version returns the same array object.
     */
    public final int[] withRenderableType(int[] configSpec, int contextClientVersion) {
        if (contextClientVersion == 2) {
            final int length = configSpec.length;

            final int[] newConfigSpec = new int[length + 2];
            System.arraycopy(configSpec, 0, newConfigSpec, 0, length - 1);

            newConfigSpec[length - 1] = EGL10.EGL_RENDERABLE_TYPE;
            newConfigSpec[length] = 4; /* EGL_OPENGL_ES2_BIT */
            newConfigSpec[length + 1] = EGL10.EGL_NONE;

            return newConfigSpec;
        }

        else {
            return configSpec;
        }
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // The first call passes a null array and size 0, so EGL only reports how many configs
        // match.
        int[] numConfig = new int[1];
        boolean result = egl.eglChooseConfig(display, configSpec, null, 0, numConfig);
        
        if (!result) {
        	throw new IllegalArgumentException("eglChooseConfig failed");
        }
        
        int numConfigs = numConfig[0];
        
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }

        EGLConfig[] configs = new EGLConfig[numConfigs];
        // The second call fills an array sized from the first call's count.
        result = egl.eglChooseConfig(display, configSpec, configs, numConfigs, numConfig);
        
        if (!result) {
        	throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        
        EGLConfig eglConfig = findConfig(egl, display, configs);
        
        if (eglConfig == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        
        return eglConfig;
    }

    /**
     * EGL may return configs with more color bits than requested, so color and alpha must match
     * exactly while depth and stencil only need to meet the minimum. A 16-bit depth request
     * accepts a 24-bit config. Returns null when no config fits.
     */
    public EGLConfig findConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            
            if ((depth >= depthSize) && (stencil >= stencilSize)) {
                int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                
                if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                    return config;
                }
            }
        }
        
        return null;
    }

    /**
     * Returns defaultValue when the query fails, so in findConfig an attribute that cannot be read
     * counts as 0.
     */
    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        final int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : defaultValue;
    }
    
}
