package app.ads.core.sdk.ads.text;

import ads.cache.loader.AdCacheManager;

public class Callback2 {

    public static volatile Callback2 instance;

    public static Callback2 getInstance() {
        if (instance == null) {
            synchronized (Callback2.class) {
                if (instance == null) {
                    instance = new Callback2();
                }
            }
        }
        return instance;
    }

    public String resolve(String message) {
        return AdCacheManager.getInstance().getMenuItem().resolve(message);
    }

    public String lookup(String query) {
        return AdCacheManager.getInstance().getMenuItem().lookup(query);
    }
}
