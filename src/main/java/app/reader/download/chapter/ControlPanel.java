package app.reader.download.chapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.image.gl.OverlayFilter;

/** The chain of GL filters of the chosen camera filter, at the chosen strength. */
public final class ControlPanel {
    public final List<OverlayFilter> items = new ArrayList<>();
    public int percent = 100;
    public int width;
    public int height;

    public final List<OverlayFilter> getItems() {
        return items;
    }

    /** Replaces the chain by the GL filter of the given filter (none for the original). */
    public final void setFilter(Context context, Filter filter) {
        release();
        OverlayFilter overlay = FilterManager.INSTANCE.buildOverlayFilter(context, filter);
        if (overlay != null) {
            overlay.init();
            if (width > 0 && height > 0) {
                overlay.onInputSizeChanged(width, height);
                overlay.onOutputSizeChanged(width, height);
            }
            overlay.setPercent(percent / 100f);
            items.add(overlay);
        }
    }

    public final void setPercent(int percent) {
        this.percent = percent;
        for (OverlayFilter item : items) {
            item.setPercent(percent / 100f);
        }
    }

    public final int getPercent() {
        return percent;
    }

    public final int process(int textureId) {
        int input = textureId;
        for (OverlayFilter item : items) {
            input = item.process(input);
        }
        return input;
    }

    public final void onInputSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        for (OverlayFilter item : items) {
            item.onInputSizeChanged(width, height);
        }
    }

    public final void onDisplaySizeChanged(int width, int height) {
        for (OverlayFilter item : items) {
            item.onDisplaySizeChanged(width, height);
        }
    }

    public final void onOutputSizeChanged(int width, int height) {
        for (OverlayFilter item : items) {
            item.onOutputSizeChanged(width, height);
        }
    }

    public final void release() {
        for (OverlayFilter item : items) {
            item.destroy();
        }
        items.clear();
    }
}
