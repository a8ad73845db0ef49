package app.analytics.event.params;

/** A reported entry: its code and key. */
public interface MenuItem {
    int code();

    String getKey();
}
