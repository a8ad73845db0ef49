/*
 * Adds nothing to FloatSetting; only the type marks the float as contrast.
 */
package app.editor.filter.graph.params;

public final class ContrastSetting extends FloatSetting {
    public ContrastSetting(boolean z, float f) {
        super(z, f);
    }
}
