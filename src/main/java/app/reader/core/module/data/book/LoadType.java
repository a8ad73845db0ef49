package app.reader.core.module.data.book;

/** The book loads' outcomes that carry no items. */
public final class LoadType {
    private LoadType() {
    }

    /** How a load ended without items: nothing there, no network, or a failed request. */
    public enum Kind {
        EMPTY, NO_NETWORK, ERROR
    }
}
