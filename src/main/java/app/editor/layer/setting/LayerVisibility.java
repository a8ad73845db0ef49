package app.editor.layer.setting;

/**
 * Both booleans go unchanged to BasePairFlags; this class adds no state.
 */
public final class LayerVisibility extends BasePairFlags {
    public LayerVisibility(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
