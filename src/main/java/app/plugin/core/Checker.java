package app.plugin.core;

public interface Checker {
    default boolean isInstalled(String packageName) {
        return false;
    }

    default boolean isOpenable(String packageName) {
        return false;
    }

    /** Image saving, answered by the browser page (BrowserActivity). */
    default boolean saveImageFromUrl(String url) {
        return false;
    }

    default boolean saveImageFromData(String data) {
        return false;
    }
}
