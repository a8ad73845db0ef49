package base.core.config;

/** The debug switch of the app's logs: off in the app as it is shipped. */
public final class DebugConfig {
    public static final boolean DEBUG = false;
}
