/*
 * Keeps the unfiltered background bitmap of a PhotoEditView and the latest filtered result, and
 * swaps either one into the view. applyFilter captures the background once, then renderFilter
 * builds a filter item and renderer, draws the source into an offscreen buffer in a background
 * task and posts the bitmap back on the UI thread. A generation counter, bumped by each
 * applyFilter and by recycleBitmaps, makes late results get dropped. restoreHistory and
 * restoreBackground both finish by clearing the cached bitmaps.
 */
package app.menu.home.editor.effect.provider;

import android.graphics.Bitmap;
import android.util.Log;

import bolts.Continuation;
import bolts.Task;

import com.bramerel.edit.free.CameraApp;

import java.util.concurrent.Callable;

import snow.PhotoEditView;

import app.menu.home.editor.tracking.EditTracker;
import app.filter.model.ParamHolder;
import app.browser.nav.BackForwardHistory;
import app.menu.home.editor.history.action.HistoryAction;
import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.core.engine.gpu.preset.AdItem;
import app.filter.core.engine.gpu.render.FilterRenderer;
import app.filter.core.engine.gpu.render.OffscreenBuffer;

public class FilterPreviewCache {

    public interface RenderCallback {
        void onResult(Bitmap result);
    }

    public Bitmap backgroundBitmap;
    public Bitmap filteredBitmap;
    /**
     * A callback applies its result only if its captured value still matches this one, so when two
     * filters are applied quickly (generations 1 then 2) a result for 1 that arrives later is
     * ignored.
     */
    private int renderGeneration;

    /**
     * With show true the cached background is displayed, which is null if applyFilter has not run
     * yet; with false the filtered result is shown only when one exists, otherwise the view is
     * left unchanged.
     */
    public void showPreview(final PhotoEditView editView, boolean show) {
        if (show) {
            editView.setBitmap(backgroundBitmap);
        } else {
            if (filteredBitmap != null) {
                editView.setBitmap(filteredBitmap);
            }
        }
    }

    public void applyFilter(final PhotoEditView editView, final Filter filter, final float strength) {
        if (backgroundBitmap == null) {
            backgroundBitmap = editView.getBackgroundBitmap();
        }
        final int generation = ++renderGeneration;
        // The none filter skips rendering: the filtered result is dropped and the background shown
        // directly, while the generation bump above still invalidates any render in flight.
        if (filter == FilterManager.INSTANCE.getNoneFilter()) {
            filteredBitmap = null;
            editView.setBitmap(backgroundBitmap);
        } else {
            renderFilter(filter, strength, backgroundBitmap, new RenderCallback() {
                @Override
                public void onResult(Bitmap result) {
                    // Results from an older generation, or a null from a failed render, are
                    // discarded so they cannot overwrite a newer image.
                    if (generation != renderGeneration || result == null) {
                        return;
                    }
                    filteredBitmap = result;
                    editView.setBitmap(result);
                }
            });
        }
    }

    public final void renderFilter(final Filter filter, final float strength,
                              final Bitmap source, final RenderCallback callback) {
        // Dimensions are read on the calling thread, so source must be non-null here, and the
        // offscreen buffer takes the source's own size.
        final int h = source.getHeight();
        final int w = source.getWidth();
        Task.callInBackground(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                try {
                    final FilterManager fm = FilterManager.INSTANCE;
                    final AdItem item = fm.createItem(CameraApp.getGlobalContext(), filter);
                    // When no item can be created, the result is null and the callback receives
                    // null.
                    if (item != null) {
                        item.setStrength(strength);
                        final FilterRenderer cb = new FilterRenderer(item);
                        cb.setScaleType(FilterRenderer.ScaleType.CENTER_CROP);
                        final OffscreenBuffer tracker = new OffscreenBuffer(w, h);
                        tracker.setCallback(cb);
                        cb.setSource(source, false);
                        final Bitmap result = tracker.getBitmap();
                        item.close();
                        cb.release();
                        tracker.close();
                        return result;
                    }
                } catch (Exception e) {
                    // Any exception inside the block is logged and turns into a null result rather
                    // than a faulted task.
                    Log.e("AdLoader2", "Filter render failed", e);
                }
                return null;
            }
        }).continueWith(new Continuation<Bitmap, Void>() {
            @Override
            public Void then(Task<Bitmap> task) throws Exception {
                // Cancelled or faulted tasks never reach the callback; since call catches
                // exceptions, a failure normally arrives here as a successful null result.
                if (!task.isCancelled() && !task.isFaulted()) {
                    callback.onResult(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The background reference is dropped by recycleBitmaps but never recycled, since the view is
     * left displaying it.
     */
    public void restoreBackground(PhotoEditView editView) {
        if (backgroundBitmap != null) {
            editView.setBitmap(backgroundBitmap);
        }
        recycleBitmaps();
    }

    /**
     * Only when a filtered result exists is the view's edit state cleared and a history action
     * pushed whose tracker targets param.bitmap.
     */
    public void restoreHistory(BackForwardHistory history, PhotoEditView editView,
                        ParamHolder param) {
        if (filteredBitmap != null) {
            editView.clearEditState();

            final EditTracker tracker = editView.createTracker("");
            tracker.target = param.bitmap;
            history.push(HistoryAction.create(history, tracker));
        }
        // cleared first so recycleBitmaps() leaves it alone
        filteredBitmap = null;
        recycleBitmaps();
    }

    /**
     * Recycles the filtered bitmap unless it is already recycled, drops the background reference,
     * and bumps the generation so any render still running is discarded when it arrives.
     */
    public final void recycleBitmaps() {
        if (filteredBitmap != null &&
                !filteredBitmap.isRecycled()) {
            filteredBitmap.recycle();
            filteredBitmap = null;
        }
        backgroundBitmap = null;
        renderGeneration++;
    }

}
