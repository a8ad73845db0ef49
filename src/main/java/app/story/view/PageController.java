package app.story.view;

/**
 * A page of the session screens that the session switches between states: preview, empty, error,
 * fallback, a message. A page does nothing for the states it does not show.
 */
public interface PageController {
    default void setTag(String tag) {
    }

    default void show() {
    }

    default void showPreview() {
    }

    default void showEmpty() {
    }

    default void showError(String message) {
    }

    default void showFallback() {
    }

    default void showMessage(String message) {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void retry() {
    }
}
