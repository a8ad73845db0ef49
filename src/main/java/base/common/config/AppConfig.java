package base.common.config;

/** The build's switches: a release build, so the debug logging stays off. */
public final class AppConfig {
    public static final boolean DEBUG = false;

    private AppConfig() {
    }
}
