package app.photo.tab.fragment;

import java.util.concurrent.CopyOnWriteArrayList;

/** The page listeners of the photo tabs that are alive. */
public final class PageEvents {
    public static final CopyOnWriteArrayList<PageEventListener> listeners = new CopyOnWriteArrayList<>();

    private PageEvents() {
    }

    public static void register(PageEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public static void release(PageEventListener listener) {
        listeners.remove(listener);
    }
}
