package app.gpu.image.render.base.filter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of the filter menu, by position. Position 0 is the default (no change) filter;
 * other filters are registered with add().
 */
public final class FilterMenuRegistry {

    public static final FilterMenuRegistry INSTANCE = new FilterMenuRegistry();

    private final MenuOverlayFilter defaultItem = new MenuOverlayFilter(0, "Normal");
    private final List<MenuOverlayFilter> items = new ArrayList<>();

    private FilterMenuRegistry() {
        items.add(defaultItem);
    }

    public MenuOverlayFilter getDefault() {
        return defaultItem;
    }

    public synchronized void add(MenuOverlayFilter item) {
        items.add(item);
    }

    /** A fresh filter of the given position (filters hold GL state), or null for an unknown position. */
    public synchronized MenuOverlayFilter getFilter(Context context, int position) {
        if (position < 0 || position >= items.size()) return null;
        MenuOverlayFilter m = items.get(position);
        return new MenuOverlayFilter(m.id, m.name, m.vertexShader, m.fragmentShader);
    }
}
