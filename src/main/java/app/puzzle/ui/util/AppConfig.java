package app.puzzle.ui.util;

/** The direction of a dividing line of the two- and three-photo tiles: FIRST is a horizontal line (top and bottom), SECOND a vertical one. */
public final class AppConfig {
    private AppConfig() {
    }

    public enum Callback2 {
        FIRST,
        SECOND
    }
}
