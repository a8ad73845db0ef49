/*
 * Adds nothing to FloatSetting; only the type marks the float as zoom.
 */
package app.editor.filter.graph.params;

public final class ZoomSetting extends FloatSetting {
    public ZoomSetting(boolean z, float f) {
        super(z, f);
    }
}
