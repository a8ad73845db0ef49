/*
 * Holds a static bind method taking a FilterViewHolder; its body is empty, so calls have no
 * effect.
 */
package app.editor.page.render;

public final class DefaultMarker {
    public static void bind(FilterViewHolder holder) {
    }
}
