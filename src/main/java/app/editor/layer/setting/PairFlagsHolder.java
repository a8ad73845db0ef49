/*
 * Adds nothing to BasePairFlags; visible and enabled are forwarded as given.
 */
package app.editor.layer.setting;

public final class PairFlagsHolder extends BasePairFlags {
    public PairFlagsHolder(boolean visible, boolean enabled) {
        super(visible, enabled);
    }
}
