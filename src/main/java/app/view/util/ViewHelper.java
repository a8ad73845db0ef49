package app.view.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.browser.nav.MenuManager;

/** The menu managers of the open editor screens. */
public final class ViewHelper {

    private static final Set<MenuManager> managers = Collections.newSetFromMap(new WeakHashMap<>());

    private ViewHelper() {
    }

    public static synchronized void register(MenuManager manager) {
        if (manager != null) managers.add(manager);
    }

    public static synchronized void release(MenuManager manager) {
        managers.remove(manager);
    }

    public static synchronized int count() {
        return managers.size();
    }
}
