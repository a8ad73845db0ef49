/*
 * Holds a static bind method taking a CoverRenderer; its body is empty, so calls have no effect.
 */
package app.editor.page.render;

public final class CoverRendererBinder {
    public static void bind(CoverRenderer coverRenderer) {
    }
}
