package app.analytics.event.params;

/** A reported entry: its code and key. */
public interface ReportedEntry {
    int code();

    String getKey();
}
