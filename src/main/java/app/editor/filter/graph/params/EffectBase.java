/*
 * Supplies the mutable enabled flag that BitmapLayer, FloatSetting, OffsetSetting and
 * RawMaskSetting inherit; it is set at construction and changeable through setEnabled.
 */
package app.editor.filter.graph.params;

public class EffectBase {
    public boolean enabled;

    public EffectBase(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
