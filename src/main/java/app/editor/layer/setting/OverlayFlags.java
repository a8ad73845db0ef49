/*
 * Adds no state; passes visible and enabled straight to BasePairFlags.
 */
package app.editor.layer.setting;

public final class OverlayFlags extends BasePairFlags {
    public OverlayFlags(boolean z, boolean z2) {
        super(z, z2);
    }
}
