package app.plugin.core;

public interface Probe {
    /** The page's own check (BrowserActivity); probe() asks it. */
    boolean check();

    default boolean probe() {
        return check();
    }
}
