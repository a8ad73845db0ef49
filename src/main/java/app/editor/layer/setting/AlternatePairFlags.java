/*
 * Adds no state; passes visible and enabled straight to BasePairFlags.
 */
package app.editor.layer.setting;

public final class AlternatePairFlags extends BasePairFlags {
    public AlternatePairFlags(boolean z, boolean z2) {
        super(z, z2);
    }
}
