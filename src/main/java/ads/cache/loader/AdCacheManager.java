package ads.cache.loader;

import app.ads.core.sdk.ads.text.MenuItem;

/** Holds the ad texts' decoder: the strings stay hidden, so a text is handed back as it is. */
public final class AdCacheManager {
    public static final AdCacheManager INSTANCE = new AdCacheManager();

    public final MenuItem menuItem = new MenuItem() {
        @Override
        public String resolve(String message) {
            return message;
        }

        @Override
        public String lookup(String id) {
            return id;
        }
    };

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }
}
