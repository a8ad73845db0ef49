package app.puzzle.ui.util.layout.common;

/** Settings of the straight puzzle layouts. */
public final class AppConfig {
    private AppConfig() {
    }

    /** The direction of a dividing line: HORIZONTAL lines cut an area into top and bottom. */
    public enum Callback2 {
        HORIZONTAL,
        VERTICAL
    }
}
