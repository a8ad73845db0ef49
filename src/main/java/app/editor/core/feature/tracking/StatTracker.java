package app.editor.core.feature.tracking;

/** Statistics events of the editor pages. */
public final class StatTracker {

    private StatTracker() {
    }

    public static void report(String event, String action, String page, String value) {
        EventTracker.send(event, action, page, value);
    }

    public static void reportExtended(String event, String action, Object source, String pageType, int count, Object extra) {
        EventTracker.send(event, action, source, pageType, count, extra);
    }
}
