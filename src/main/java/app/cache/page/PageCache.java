package app.cache.page;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the pages that have been loaded. */
public final class PageCache {
    private static final PageCache INSTANCE = new PageCache();

    private final Set<Integer> loaded = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private volatile boolean preloaded;

    public static PageCache instance() {
        return INSTANCE;
    }

    public void preload() {
        preloaded = true;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public void loadPage(int itemId) {
        loaded.add(itemId);
    }

    public boolean isLoaded(int itemId) {
        return loaded.contains(itemId);
    }
}
