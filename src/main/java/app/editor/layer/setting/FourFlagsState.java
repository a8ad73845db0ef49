/*
 * Adds a mutable extra flag to three flags forwarded to BaseFlags, with a masked constructor whose
 * defaults are all false.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FourFlagsState extends BaseFlags {
    public boolean extra;

    // Each set bit of mask replaces the matching argument with its default value
    public FourFlagsState(boolean center, boolean topLeft, boolean topRight, boolean extra, int mask,
                          DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : center,
                (mask & 2) != 0 ? false : topLeft,
                (mask & 4) != 0 ? false : topRight,
                (mask & 8) != 0 ? false : extra);
    }

    public final boolean isExtra() {
        return this.extra;
    }

    public final void setExtra(boolean z) {
        this.extra = z;
    }

    public FourFlagsState(boolean center, boolean topLeft, boolean topRight, boolean extra) {
        // The fourth BaseFlags argument is fixed at false with mask 8, so that slot is not taken
        // from callers; extra is kept in this class instead.
        super(center, topLeft, topRight, false, 8, null);
        this.extra = extra;
    }
}
