package app.border.main.select;

/** A page that handles back itself; true when it did. */
public interface BackPressHandler {
    boolean onBackPressed();
}
