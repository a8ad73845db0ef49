package app.cache5;

import app.vip.order.config.ApiConfig;

/**
 * The page the VIP goods manager preloads when it is given no domains: the order page.
 */
public final class AdLogger {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private final AdLogger instance = new AdLogger();

        public final AdLogger getInstance() {
            return instance;
        }
    }

    /** The address of the default page to preload. */
    public final String getList() {
        return ApiConfig.INSTANCE.resolveDefaultOrderUrl();
    }
}
