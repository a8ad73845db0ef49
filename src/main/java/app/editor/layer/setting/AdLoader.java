package app.editor.layer.setting;

/** A pair of layer flags (the third of a LayerBundle); both booleans go to BasePairFlags. */
public final class AdLoader extends BasePairFlags {
    public AdLoader(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
