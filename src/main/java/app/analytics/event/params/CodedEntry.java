package app.analytics.event.params;

/** An entry known by its code and name. */
public interface CodedEntry {
    int code();

    String name();
}
