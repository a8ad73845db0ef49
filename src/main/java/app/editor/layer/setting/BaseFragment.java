package app.editor.layer.setting;

/** A pair of layer flags (the first of a LayerBundle); both booleans go to BasePairFlags. */
public final class BaseFragment extends BasePairFlags {
    public BaseFragment(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
