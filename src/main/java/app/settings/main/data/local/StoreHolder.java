package app.settings.main.data.local;

import app.cache.pages2.Page;
import app.editor.core.feature.resource.model.page.ConfigStore;

/** Holds the editor page to reopen when the import screen starts without one. */
public final class StoreHolder {

    private static ConfigStore store;

    private StoreHolder() {
    }

    public static synchronized ConfigStore get() {
        return store;
    }

    public static synchronized void set(Page page) {
        store = page == null ? null : new ConfigStore(page);
    }
}
