package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * enabled goes to FlagHolder; flag is the one value kept here.
 */
public final class ToggleFlags extends FlagHolder {
	public boolean flag;

	public final boolean isFlag() {
		return this.flag;
	}

	public final void setFlag(boolean flag) {
		this.flag = flag;
	}

	public ToggleFlags(boolean enabled, boolean flag){
		super(enabled);
		this.flag = flag;
	}
    
	// Default-argument constructor: each set bit in mask replaces the matching argument with false
	public ToggleFlags(boolean enabled, boolean flag, int mask, DefaultConstructorMarker marker) {
		// Mask 3 gives enabled false and flag false. Mask 1 keeps flag as passed.
		this(
				(mask & 1) != 0 ? false : enabled,
				(mask & 2) != 0 ? false : flag
		);
	}
}
