/*
 * Drives an OpenGL ES 2.0 surface. Each frame it clears the screen, sets up blending, and drains
 * the queued work. It then draws the offscreen BlendLayer, which is created on first use, and
 * finally runs the read-back tasks. Work sits in three LinkedList queues, and each is locked on
 * itself so adding and draining never interleave. Bitmap draws go through the pending queue before
 * the layer renders, and pixel reads go through the offscreen queue after it. A read therefore
 * sees the frame just drawn.
 */
package app.gl.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gpu.filter.DebugFlags;
import app.filter.transform.FitConfig;
import app.filter.transform.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GLRenderer implements GLSurfaceView.Renderer {
    /**
     * Runs first in each frame, before the frame tasks and before the offscreen layer renders;
     * queueBitmapDraw adds its draws here.
     */
    public LinkedList<Runnable> pendingTasks = new LinkedList<>();
    /**
     * Null until getOffscreen first creates it; onDrawFrame skips rendering while it is null.
     */
    public BlendLayer offscreen;
    /**
     * Surface size set by onSurfaceChanged, starting at 0. getOffscreen and readPixels size the
     * layer and the pixel buffer from these fields.
     */
    public int width;
    public int height;
    /**
     * Runs after the offscreen layer renders in each frame; requestPixels adds its pixel reads
     * here.
     */
    public LinkedList<Runnable> offscreenTasks = new LinkedList<>();
    /**
     * Kept short by queueFrameTask and emptied every frame by runFrameTasks.
     */
    public LinkedList<Runnable> frameTasks = new LinkedList<>();

    // Runs only the oldest queued frame task and discards the rest.
    public final void runFrameTasks() {
        synchronized (this.frameTasks) {
            if (!this.frameTasks.isEmpty()) {
                Runnable task = this.frameTasks.peek();
                if (task != null) {
                    task.run();
                }

                // The lock is reentrant on this thread, so clearing here also drops anything the
                // task itself queued onto this list.
                this.frameTasks.clear();
            }
        }
    }

    public final BlendLayer getOffscreen() {
        if (this.offscreen == null) {
            this.offscreen = new BlendLayer(this.width, this.height);
        }

        BlendLayer layer = this.offscreen;
        return layer;
    }

    public final void runOffscreenTasks() {
        synchronized (this.offscreenTasks) {
            // Emptiness is checked again after each task, so a task queued during the drain still
            // runs in the same frame.
            while (!this.offscreenTasks.isEmpty()) {
                Runnable task = this.offscreenTasks.removeFirst();
                task.run();
            }
        }
    }

    public final void runPendingTasks() {
        synchronized (this.pendingTasks) {
            while (!this.pendingTasks.isEmpty()) {
                Runnable task = this.pendingTasks.removeFirst();
                task.run();
            }
        }
    }

    public final void queuePendingTask(Runnable task) {
        synchronized (this.pendingTasks) {
            this.pendingTasks.addLast(task);
        }
    }

    public final void queueOffscreenTask(Runnable task) {
        synchronized (this.offscreenTasks) {
            this.offscreenTasks.addLast(task);
        }
    }

    // Keeps at most maxCount (at least 2) queued frame tasks, dropping the oldest.
    public final void queueFrameTask(Runnable task, int maxCount) {
        synchronized (this.frameTasks) {
            // Example: a maxCount of 0 or 1 becomes 2. With two tasks already queued, adding a
            // third pops the oldest, so two remain.
            if (maxCount <= 1) {
                maxCount = 2;
            }

            if (this.frameTasks.size() >= maxCount) {
                this.frameTasks.pop();
            }

            this.frameTasks.add(task);
        }
    }

    public final void requestPixels(Function1<? super Bitmap, Unit> callback) {
        // The read is deferred to the offscreen queue so it runs after the layer renders in the
        // next frame, on the GL rendering thread.
        this.queueOffscreenTask(() -> readPixels(this, callback));
    }

    public final void queueBitmapDraw(Bitmap bitmap, Orientation orientation, FitConfig fit, Function0<Unit> callback) {
        // The bitmap is drawn into the offscreen layer at the start of the next frame. If callback
        // is not null, it runs right after the draw.
        this.queuePendingTask(() -> drawBitmap(this, bitmap, orientation, fit, callback));
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // This opaque white is the color every glClear in onDrawFrame fills with.
        GLES20.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
        GlHelper.instance.getMaxTextureSize();
        if (DebugFlags.INSTANCE.isEnabled()) {
            Log.i("info", "maxTextureSize: " + GlHelper.instance.getMaxTextureSize());
        }

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;
        // If no layer exists yet, getOffscreen first builds one at the new size; the layer is then
        // resized.
        this.getOffscreen().resize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(16640);
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(1, 771);
        GLES20.glBlendEquation(32774);
        // Order matters: pending draws update the layer, frame tasks run, the layer renders, and
        // only then do read-back tasks see the finished frame.
        this.runPendingTasks();
        this.runFrameTasks();
        BlendLayer layer = this.offscreen;
        if (layer != null) {
            layer.render();
        }

        this.runOffscreenTasks();
    }

    public static final void drawBitmap(GLRenderer renderer, Bitmap bitmap, Orientation orientation, FitConfig fit, Function0<Unit> callback) {
        // getOffscreen creates the layer on demand, so a draw queued before the first frame still
        // has a target.
        renderer.getOffscreen().draw(bitmap, orientation, fit);
        if (callback != null) {
            callback.invoke();
        }

    }

    public static final void readPixels(GLRenderer renderer, Function1<? super Bitmap, Unit> callback) {
        // Four bytes per pixel match the ARGB_8888 bitmap the bytes are copied into. For example,
        // a 1080 by 1920 surface needs 8,294,400 bytes.
        ByteBuffer buff = ByteBuffer.allocate(renderer.width * renderer.height * 4);
        GLES20.glReadPixels(0, 0, renderer.width, renderer.height, 6408, 5121, buff);
        Bitmap result = Bitmap.createBitmap(renderer.width, renderer.height, Bitmap.Config.ARGB_8888);
        result.copyPixelsFromBuffer(buff);
        callback.invoke(result);
    }
}
