/*
 * Renders one bitmap through a PipelineFilter offscreen and returns the result as a new bitmap.
 * setup builds the renderer, the bitmap input and an EGL helper sized to the bitmap. render wires
 * the input to the filter and the filter to a new drawer, draws one frame and reads it back.
 * release tears all four fields down again. setup must run before render, and release after the
 * last render.
 */
package app.render.effect.darken.pipeline;

import android.graphics.Bitmap;

import app.cache.EglHelper;

import media.gl.core.Renderer;
import media.gl.core.filter.PipelineFilter;
import media.gl.core.input.BitmapInput;
import media.gl.core.output.Drawer;

import common.lang.check.Preconditions;

public final class OffscreenPipeline {
    public EglHelper eglHelper;
    public BitmapInput bitmapInput;
    public Drawer drawer;
    public Renderer renderer;

    /**
     * The renderer is disposed with bitmapInput before bitmapInput is closed.
     */
    public final void release() {
        // Each field is set to null after its teardown, so a second release call makes no calls at
        // all.
        if (renderer != null) {
            renderer.dispose(bitmapInput);
        }
        renderer = null;
        if (eglHelper != null) {
            eglHelper.destroy();
        }
        eglHelper = null;
        if (bitmapInput != null) {
            bitmapInput.close();
        }
        bitmapInput = null;
        if (drawer != null) {
            drawer.close();
        }
        drawer = null;
    }

    public final void setup(Bitmap bitmap) {
        renderer = new Renderer();
        bitmapInput = new BitmapInput(null, bitmap);
        // The offscreen surface takes the source's width and height, so the output bitmap matches
        // the input size.
        eglHelper = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
        if (renderer != null) {
            renderer.init(bitmapInput);
        }
    }

    public final Bitmap render(PipelineFilter filter) {
        return render(filter, null);
    }

    // Runs the source through the filter once offscreen and reads the result back.
    public final Bitmap render(
            PipelineFilter filter, Drawer.DrawerParams option
    ) {
        drawer = new Drawer(option);
        filter.attach(drawer);
        // Without a prior setup the input is null, and this check stops the render before the
        // input is attached or any frame is drawn.
        Preconditions.checkNotNull(bitmapInput);
        bitmapInput.attach(filter);
        if (renderer != null) {
            renderer.start();
        }
        if (eglHelper != null) {
            eglHelper.setRenderer(renderer);
        }
        if (eglHelper != null) {
            eglHelper.drawFrame();
        }
        // The frame is read back here, after drawFrame and before the unbind, update and filter
        // release calls below.
        Bitmap draw = drawer != null ? drawer.draw() : null;
        if (renderer != null) {
            renderer.unbind();
        }
        if (bitmapInput != null) {
            bitmapInput.update(filter);
        }
        filter.update(drawer);
        if (renderer != null) {
            renderer.release(filter);
        }
        return draw;
    }
}
