/*
 * Forwards both flags unchanged to BasePairFlags and adds no members.
 */
package app.editor.layer.setting;

public final class MirrorFlags extends BasePairFlags {
    public MirrorFlags(boolean z, boolean z2) {
        super(z, z2);
    }
}
