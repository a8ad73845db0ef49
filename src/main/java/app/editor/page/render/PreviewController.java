package app.editor.page.render;

/**
 * The host of a sticker preview panel: told when the panel opens, closes, is confirmed, scrolls and
 * changes tab. A host does nothing for the events it does not handle.
 */
public interface PreviewController {
    default void open(int tab) {
    }

    default void close() {
    }

    default void confirm() {
    }

    default void onTabChanged(int tab) {
    }

    default void onOffsetChanged(int position, float offset, int offsetPixels) {
    }

    default void onScroll(int from, float progress, int to) {
    }

    default void setMode(int mode) {
    }

    default void onDone() {
    }

    default void onMenu(int id) {
    }
}
