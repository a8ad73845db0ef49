package app.core.editor.photo.canvas;

/** Hands out the drawing order of the editor's layers: each new layer comes above the ones before. */
public final class StringUtils2 {
    private static int nextZOrder;

    private StringUtils2() {
    }

    public static synchronized int nextZOrder() {
        return nextZOrder++;
    }
}
