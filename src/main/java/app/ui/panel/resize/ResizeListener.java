package app.ui.panel.resize;

/** Told when a surface changes size and when it is gone. */
public interface ResizeListener {
    void onSizeChanged(int width, int height);

    void onStop();

    default void onResize(int width, int height) {
        onSizeChanged(width, height);
    }

    default void onSurfaceDestroyed() {
        onStop();
    }
}
