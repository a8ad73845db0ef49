/*
 * Sets up an offscreen EGL pbuffer of fixed size with an OpenGL ES 2 context, makes it current on
 * the constructing thread, and lets a GLSurfaceView.Renderer draw into it. The constructor records
 * that thread's name. setRenderer always stores the renderer, but it and drawFrame and getBitmap
 * only make GL calls when the caller's thread has that same name. getBitmap reads the pixels back
 * into an ARGB bitmap. destroy draws twice more, then releases the surface, context and display.
 */
package app.cache;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import java.nio.IntBuffer;

public class EglHelper {
    public int width;
    public int height;
    public String threadName;
    public GLSurfaceView.Renderer renderer;
    public GL10 gl;
    public EGL10 egl;
    public EGLDisplay display;
    public EGLSurface eglSurface;
    public EGLConfig eglConfig;
    public EGLConfig[] configs;
    public EGLContext context;


    public EglHelper(int width, int height) {
        this.width = width;
        this.height = height;
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        // The display must be initialized before chooseConfig queries it.
        egl.eglInitialize(display, version);
        eglConfig = chooseConfig();

        context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, new int[]{
                12440, 2, EGL10.EGL_NONE
        });

        //surface
        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
        };
        // The pbuffer is offscreen, so width and height here fix the size that getBitmap reads
        // back.
        eglSurface = egl.eglCreatePbufferSurface(display, eglConfig, surfaceAttribs);

        //bind
        egl.eglMakeCurrent(display, eglSurface, eglSurface, context);

        //gl
        gl = (GL10) context.getGL();

        // Threads are matched by name, not by Thread object, in every later check.
        threadName = Thread.currentThread().getName();
    }

    public final EGLConfig chooseConfig() {
        int[] attributes = {
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] nums = new int[1];
        // The first call passes a null array only to learn how many configs match; the second
        // fills an array of that size, and the first entry is used.
        egl.eglChooseConfig(display, attributes, null, 0, nums);
        int numConfigs = nums[0];
        configs = new EGLConfig[numConfigs];
        egl.eglChooseConfig(display, attributes, configs, numConfigs, nums);
        return configs[0];
    }

    public void destroy() {
        // A renderer must be set before destroy, since it draws before unbinding.
        renderer.onDrawFrame(gl);
        renderer.onDrawFrame(gl);

        // The context is unbound before the surface and context are destroyed and the display is
        // terminated.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

        egl.eglDestroySurface(display, eglSurface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
    }

    // Only draws on the thread that owns the EGL context
    public void drawFrame() {
        if (renderer == null) {
            return;
        }
        if (!Thread.currentThread().getName().equals(threadName)) {
            return;
        }
        renderer.onDrawFrame(gl);
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        // Off the owning thread the renderer is still kept, but its surface callbacks do not run.
        if (!Thread.currentThread().getName().equals(threadName)) {
            return;
        }
        renderer.onSurfaceCreated(gl, eglConfig);
        renderer.onSurfaceChanged(gl, width, height);
    }

    /** Renders a frame (twice, for the double-buffered surface) and reads it back as a bitmap; null off the owning thread. */
    public Bitmap getBitmap() {
        if (renderer == null || !Thread.currentThread().getName().equals(threadName)) {
            return null;
        }
        renderer.onDrawFrame(gl);
        renderer.onDrawFrame(gl);
        IntBuffer pixels = IntBuffer.allocate(width * height);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        int[] rgba = pixels.array();
        int[] argb = new int[width * height];
        // GL rows run bottom-up and pixels are RGBA: flip the rows and swap red and blue.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = rgba[y * width + x];
                // For p = 0xFF3322AA: alpha and green give 0xFF002200, the low byte AA moves up to
                // 0x00AA0000, and 0x33 moves down, giving 0xFFAA2233; row y = 0 lands in row
                // height-1.
                argb[(height - 1 - y) * width + x] = (p & 0xff00ff00) | ((p & 0xff) << 16) | ((p >> 16) & 0xff);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
