package app.editor.layer.setting;

/** A pair of layer flags (the third of a LayerBundle); both booleans go to BasePairFlags. */
public final class ThirdLayerPairFlags extends BasePairFlags {
    public ThirdLayerPairFlags(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
