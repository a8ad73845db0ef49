/*
 * Adds two mutable booleans, primaryFlag and secondaryFlag, to the enabled value handed to
 * FlagHolder. The fields are public, so calling a setter and writing the field directly change the
 * same state.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayFlags extends FlagHolder {
    public boolean primaryFlag;
    public boolean secondaryFlag;

    public final void setPrimaryFlag(boolean flag) {
        this.primaryFlag = flag;
    }

    public final void setSecondaryFlag(boolean flag) {
        this.secondaryFlag = flag;
    }

    public final boolean isPrimaryFlag() {
        return this.primaryFlag;
    }

    public final boolean isSecondaryFlag() {
        return this.secondaryFlag;
    }


    public DisplayFlags(boolean enabled, boolean b, boolean b1) {
        super(enabled);
        this.primaryFlag = b;
        this.secondaryFlag = b1;
    }
    
	// Default-argument constructor: each set bit in mask replaces the matching argument with false
	public DisplayFlags(boolean enabled, boolean b, boolean b1, int mask, DefaultConstructorMarker marker) {
		// Mask 4 clears only the third argument, b1, and keeps the others. Mask 7, used by
		// LayerSettings, yields an all-false instance whatever the arguments are.
		this(
				(mask & 1) != 0 ? false : enabled,
				(mask & 2) != 0 ? false : b,
				(mask & 4) != 0 ? false : b1
		);
	}
}
