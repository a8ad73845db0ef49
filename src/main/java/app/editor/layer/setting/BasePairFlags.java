/*
 * Adds a mutable enabled flag beside the visible flag held by FlagHolder; several pair-flag
 * classes extend it without adding any state of their own.
 */
package app.editor.layer.setting;

public class BasePairFlags extends FlagHolder {
    public boolean enabled;

    public BasePairFlags(boolean visible, boolean enabled) {
        super(visible);
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
