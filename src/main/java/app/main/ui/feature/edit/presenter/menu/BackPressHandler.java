package app.main.ui.feature.edit.presenter.menu;

/** A page that handles back itself; true when it did. */
public interface BackPressHandler {
    boolean handleBackPressed();
}
