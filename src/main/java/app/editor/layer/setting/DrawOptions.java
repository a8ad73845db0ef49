/*
 * Adds an enabled flag and two FlagSet references, primary and secondary, to the visible flag held
 * by FlagHolder. The masked constructor supplies defaults and delegates to the four-argument one;
 * primary and secondary have getters but no setters, so callers change them by mutating the
 * returned FlagSet.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawOptions extends FlagHolder {
    public boolean enabled;
    public FlagSet primary;
    public FlagSet secondary;

    // Each set bit of mask replaces the matching argument with its default value
    public DrawOptions(boolean visible, boolean enabled, FlagSet primary, FlagSet secondary, int mask,
                       DefaultConstructorMarker marker) {
        // Each default builds its own all-false FlagSet through mask 15, so two defaulted sides
        // get separate instances.
        this((mask & 1) != 0 ? false : visible,
                (mask & 2) != 0 ? false : enabled,
                (mask & 4) != 0 ? new FlagSet(false, false, false, false, 15, null) : primary,
                (mask & 8) != 0 ? new FlagSet(false, false, false, false, 15, null) : secondary);
    }

    public DrawOptions(boolean visible, boolean enabled, FlagSet primary, FlagSet secondary) {
        super(visible);
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final FlagSet getPrimary() {
        return this.primary;
    }

    public final FlagSet getSecondary() {
        return this.secondary;
    }
}
