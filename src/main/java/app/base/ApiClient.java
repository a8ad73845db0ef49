package app.base;

/** The base module's client settings: the host app's config, set by HomeLauncher.init at start. */
public final class ApiClient {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public volatile AppConfig config;

        public final void set(AppConfig config) {
            this.config = config;
        }
    }
}
