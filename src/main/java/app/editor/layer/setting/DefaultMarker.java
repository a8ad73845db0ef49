package app.editor.layer.setting;

/**
 * Both booleans go unchanged to BasePairFlags; this class adds no state.
 */
public final class DefaultMarker extends BasePairFlags {
    public DefaultMarker(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
