// Stand-in for the chained GPU filter library's offscreen pipeline under its media.gl.core name: not served.
package media.gl.core;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import gpu.render.core.filter.ShaderPass;
import media.gl.core.input.BitmapInput;

/** Runs the pipeline on a GL surface: each frame, while started, every input hands its picture on. */
public class Renderer implements GLSurfaceView.Renderer {

    public final List<BitmapInput> inputs = new ArrayList<>();
    public boolean running;

    public void init(BitmapInput input) {
        if (!inputs.contains(input)) {
            inputs.add(input);
        }
    }

    public void start() {
        running = true;
    }

    public void unbind() {
        running = false;
    }

    /** Gives up the GL objects of a filter. */
    public void release(ShaderPass filter) {
        filter.destroy();
    }

    public void dispose(BitmapInput input) {
        inputs.remove(input);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!running) {
            return;
        }
        for (BitmapInput input : new ArrayList<>(inputs)) {
            input.render();
        }
    }
}
