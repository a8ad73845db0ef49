/*
 * Pairs a primary and a secondary export flag with the enabled value passed to FlagHolder. Both
 * flags stay mutable through public fields or setters after construction.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExportFlags extends FlagHolder {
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

	public ExportFlags(boolean enabled, boolean primaryFlag, boolean secondaryFlag){
		super(enabled);
		this.primaryFlag = primaryFlag;
		this.secondaryFlag = secondaryFlag;
	}
    
	// Default-argument constructor: each set bit in mask replaces the matching argument with false
	public ExportFlags(boolean enabled, boolean primaryFlag, boolean secondaryFlag, int mask, DefaultConstructorMarker marker) {
		// Mask 3 forces enabled and primaryFlag to false and keeps secondaryFlag as passed. Mask
		// 7, used by LayerSettings, ignores all three arguments.
		this(
				(mask & 1) != 0 ? false : enabled,
				(mask & 2) != 0 ? false : primaryFlag,
				(mask & 4) != 0 ? false : secondaryFlag
		);
	}
}
