/*
 * Adds no state or behavior to FloatSetting; only the type marks the value as blur.
 */
package app.editor.filter.graph.params;

public final class BlurSetting extends FloatSetting {
    public BlurSetting(boolean z, float f) {
        super(z, f);
    }
}
