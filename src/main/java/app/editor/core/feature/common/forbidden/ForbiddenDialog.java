package app.editor.core.feature.common.forbidden;

/** Readies the check for forbidden content (done once). */
public final class ForbiddenDialog {

    private static boolean initialized;

    private ForbiddenDialog() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
