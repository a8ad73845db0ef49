package app.core.editor.photo.canvas;

/** Hands out the drawing order of the editor's layers: each new layer comes above the ones before. */
public final class LayerZOrder {
    private static int nextZOrder;

    private LayerZOrder() {
    }

    public static synchronized int nextZOrder() {
        return nextZOrder++;
    }
}
