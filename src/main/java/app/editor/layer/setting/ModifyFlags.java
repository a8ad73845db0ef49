/*
 * Passes three booleans unchanged to TripleFlags, adding no state.
 */
package app.editor.layer.setting;

public final class ModifyFlags extends TripleFlags {

    public ModifyFlags(boolean first, boolean second, boolean third) {
        super(first, second, third);
    }
}
