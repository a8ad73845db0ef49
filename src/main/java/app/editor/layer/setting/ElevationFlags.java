/*
 * Adds nothing to BasePairFlags; both flags are forwarded unchanged.
 */
package app.editor.layer.setting;

public final class ElevationFlags extends BasePairFlags {
    public ElevationFlags(boolean z, boolean z2) {
        super(z, z2);
    }
}
