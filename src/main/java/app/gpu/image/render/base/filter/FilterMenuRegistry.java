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

    private final MenuItem defaultItem = new MenuItem(0, "Normal");
    private final List<MenuItem> items = new ArrayList<>();

    private FilterMenuRegistry() {
        items.add(defaultItem);
    }

    public MenuItem getDefault() {
        return defaultItem;
    }

    public synchronized void add(MenuItem item) {
        items.add(item);
    }

    /** A fresh filter of the given position (filters hold GL state), or null for an unknown position. */
    public synchronized MenuItem getFilter(Context context, int position) {
        if (position < 0 || position >= items.size()) return null;
        MenuItem m = items.get(position);
        return new MenuItem(m.id, m.name, m.vertexShader, m.fragmentShader);
    }
}
