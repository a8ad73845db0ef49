package app.editor.layer.setting;

/** A pair of layer flags (the first of a LayerBundle); both booleans go to BasePairFlags. */
public final class LayerPairFlags extends BasePairFlags {
    public LayerPairFlags(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
