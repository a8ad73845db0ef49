package app.render.effect.darken.pipeline;

import android.graphics.Bitmap;

import app.cache.EglHelper;

import media.gl.core.Renderer;
import media.gl.core.filter.Callback;
import media.gl.core.input.MenuItem;
import media.gl.core.output.Drawer;

import common.lang.check.Preconditions;

/**
 * Offscreen pipeline. setup must run before render. release handles partial setup.
 */
public final class Callback2 {
    public EglHelper eglHelper;
    public MenuItem menuItem;
    public Drawer drawer;
    public Renderer renderer;

    /**
     * The renderer is disposed with menuItem before menuItem is closed.
     */
    public final void release() {
        if (renderer != null) {
            renderer.dispose(menuItem);
        }
        renderer = null;
        if (eglHelper != null) {
            eglHelper.destroy();
        }
        eglHelper = null;
        if (menuItem != null) {
            menuItem.close();
        }
        menuItem = null;
        if (drawer != null) {
            drawer.close();
        }
        drawer = null;
    }

    public final void setup(Bitmap bitmap) {
        renderer = new Renderer();
        menuItem = new MenuItem(null, bitmap);
        eglHelper = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
        if (renderer != null) {
            renderer.init(menuItem);
        }
    }

    /**
     * Renders with null drawer options.
     */
    public final Bitmap render(Callback callback) {
        return render(callback, null);
    }

    // Runs the source through the filter once offscreen and reads the result back.
    public final Bitmap render(
            Callback callback, Drawer.DrawerParams option
    ) {
        // Stored in a field so release closes it.
        drawer = new Drawer(option);
        callback.attach(drawer);
        // Fails if setup has not run.
        Preconditions.checkNotNull(menuItem);
        menuItem.attach(callback);
        if (renderer != null) {
            renderer.start();
        }
        if (eglHelper != null) {
            eglHelper.setRenderer(renderer);
        }
        if (eglHelper != null) {
            eglHelper.drawFrame();
        }
        // The result is read after prepare and before the renderer is unbound.
        Bitmap draw = drawer != null ? drawer.draw() : null;
        if (renderer != null) {
            renderer.unbind();
        }
        if (menuItem != null) {
            menuItem.update(callback);
        }
        callback.update(drawer);
        if (renderer != null) {
            renderer.release(callback);
        }
        return draw;
    }
}
