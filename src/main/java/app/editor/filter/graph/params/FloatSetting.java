/*
 * Pairs the inherited enabled flag with one mutable float; the subclasses here add nothing, so the
 * meaning of the value comes from the subclass type.
 */
package app.editor.filter.graph.params;

public class FloatSetting extends EffectBase {
    public float value;

    public FloatSetting(boolean z, float f) {
        super(z);
        this.value = f;
    }

    public final float getValue() {
        return this.value;
    }

    public final void setValue(float f) {
        this.value = f;
    }
}
