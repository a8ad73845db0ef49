package app.base;

/** Holds the host app's config for the base module; HomeLauncher.init gives it at start. */
public final class ConfigHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public volatile AppConfig config;

        public final void init(AppConfig config) {
            this.config = config;
        }
    }
}
