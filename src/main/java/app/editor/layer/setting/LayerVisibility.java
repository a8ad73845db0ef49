package app.editor.layer.setting;

/**
 * Both booleans go unchanged to StringUtils2; this class adds no state.
 */
public final class LayerVisibility extends StringUtils2 {
    public LayerVisibility(boolean enabled, boolean b) {
        super(enabled, b);
    }
}
