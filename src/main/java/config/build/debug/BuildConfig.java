package config.build.debug;

/** The build's settings (what the Android build generates as BuildConfig): a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
