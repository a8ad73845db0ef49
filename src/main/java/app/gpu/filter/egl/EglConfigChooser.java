/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView. The constructor turns the requested
 * channel, depth and stencil sizes into an EGL_NONE-terminated attribute list, extended with the
 * ES 2 renderable type when the version is 2. chooseConfig asks EGL for the matching count,
 * fetches that many configs and hands them to findMatchingConfig, which keeps the first whose
 * depth and stencil are at least the request and whose red, green, blue and alpha sizes equal it
 * exactly.
 */
package app.gpu.filter.egl;

import android.opengl.GLSurfaceView;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public static final boolean IS_API_17_OR_NEWER;

    static {
        boolean apiLevelReached;
        // Build.VERSION.SDK is a string, so it is parsed; the flag picks the default colour depths
        // in the two-argument constructor.
        if (Integer.parseInt(Build.VERSION.SDK) >= 17) {
            apiLevelReached = true;
        } else {
            apiLevelReached = false;
        }
        IS_API_17_OR_NEWER = apiLevelReached;
    }

    public final int blueSize;
    public final int[] configSpec;
    public final int depthSize;

    public final int greenSize;
    public final int redSize;
    public final int stencilSize;
    public final int alphaSize;

    public EglConfigChooser(boolean needDepthBuffer, int glesVersion) {
        // On API 17 and newer this asks for 8-8-8 red-green-blue, otherwise 5-6-5; alpha and
        // stencil are 0 and depth is 16 only when a depth buffer is needed.
        this(IS_API_17_OR_NEWER ? 8 : 5, IS_API_17_OR_NEWER ? 8 : 6, IS_API_17_OR_NEWER ? 8 : 5, 0, needDepthBuffer ? 16 : 0, 0, glesVersion);
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl10, EGLDisplay display) {
        int[] numConfigs = new int[1];
        // The first call passes no array and only fills numConfigs with the count; every failure
        // path throws IllegalArgumentException.
        if (egl10.eglChooseConfig(display, this.configSpec, null, 0, numConfigs)) {
            int numConfigs2 = numConfigs[0];
            if (numConfigs2 <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            }
            EGLConfig[] configs = new EGLConfig[numConfigs2];
            if (egl10.eglChooseConfig(display, this.configSpec, configs, numConfigs2, numConfigs)) {
                EGLConfig config = findMatchingConfig(egl10, display, configs);
                if (config != null) {
                    return config;
                }
                throw new IllegalArgumentException("No config chosen");
            }
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        throw new IllegalArgumentException("eglChooseConfig failed");
    }

    public EGLConfig findMatchingConfig(EGL10 egl10, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int d = getConfigAttrib(egl10, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = getConfigAttrib(egl10, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            // Example: with depth 16 requested, a config reporting depth 24, stencil 8 and colours
            // 8, 8, 8, 0 passes, but the same one with alpha 8 is skipped because colour sizes
            // must match exactly.
            if (d >= this.depthSize && s >= this.stencilSize) {
                int r = getConfigAttrib(egl10, display, config, EGL10.EGL_RED_SIZE, 0);
                int g = getConfigAttrib(egl10, display, config, EGL10.EGL_GREEN_SIZE, 0);
                int b = getConfigAttrib(egl10, display, config, EGL10.EGL_BLUE_SIZE, 0);
                int a = getConfigAttrib(egl10, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                    return config;
                }
            }
        }
        return null;
    }

    public EglConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil, int glesVersion) {
        this.configSpec = applyGlesVersion(new int[]{EGL10.EGL_RED_SIZE, red, EGL10.EGL_GREEN_SIZE, green, EGL10.EGL_BLUE_SIZE, blue, EGL10.EGL_ALPHA_SIZE, alpha, EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, stencil, EGL10.EGL_NONE}, glesVersion);
        this.redSize = red;
        this.greenSize = green;
        this.blueSize = blue;
        this.alphaSize = alpha;
        this.depthSize = depth;
        this.stencilSize = stencil;
    }

    public final int[] applyGlesVersion(int[] configAttributes, int glesVersion) {
        if (glesVersion != 2) {
            return configAttributes;
        }
        // Replaces the trailing EGL_NONE with EGL_RENDERABLE_TYPE (12352) = EGL_OPENGL_ES2_BIT (4)
        int[] attributes = new int[(configAttributes.length + 2)];
        // Assumes the last entry is EGL_NONE: for the default 13-entry list, entries 0 to 11 are
        // copied, entries 12 and 13 take the new pair and entry 14 ends the list.
        System.arraycopy(configAttributes, 0, attributes, 0, configAttributes.length - 1);
        attributes[configAttributes.length - 1] = 12352;
        attributes[configAttributes.length] = 4;
        attributes[configAttributes.length + 1] = EGL10.EGL_NONE;
        return attributes;
    }

    public final int getConfigAttrib(EGL10 egl10, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        int[] value = new int[1];
        // EGL writes the answer into the one-element array; on failure the default, 0 at every
        // call here, is returned, so an unreadable depth only passes when no depth was requested.
        if (egl10.eglGetConfigAttrib(display, config, attribute, value)) {
            return value[0];
        }
        return defaultValue;
    }
}
