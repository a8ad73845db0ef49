/*
 * Holds three mutable layer flags (highlighted, locked and pinned) on top of FlagHolder, which
 * receives the enabled value. The public fields and their getters and setters read and write the
 * same state.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseFlags extends FlagHolder {
	public boolean highlighted;
	public boolean locked;
	public boolean pinned;

	public final boolean isHighlighted() {
		return this.highlighted;
	}

	public final boolean isLocked() {
		return this.locked;
	}

	public final boolean isPinned() {
		return this.pinned;
	}

	public final void setHighlighted(boolean flag) {
		this.highlighted = flag;
	}

	public final void setLocked(boolean flag) {
		this.locked = flag;
	}

	public final void setPinned(boolean flag) {
		this.pinned = flag;
	}

	public BaseFlags(boolean enabled, boolean highlighted, boolean locked, boolean pinned){
		super(enabled);
		this.highlighted = highlighted;
		this.locked = locked;
		this.pinned = pinned;
	}

	// Default-argument constructor: each set bit in mask replaces the matching argument with false
	public BaseFlags(boolean enabled, boolean highlighted, boolean locked, boolean pinned, int mask, DefaultConstructorMarker marker) {
		// With mask 6, highlighted and locked become false while enabled and pinned keep their
		// arguments; mask 15 gives all four false, which is the value LayerSettings passes.
		this(
				(mask & 1) != 0 ? false : enabled,
				(mask & 2) != 0 ? false : highlighted,
				(mask & 4) != 0 ? false : locked,
				(mask & 8) != 0 ? false : pinned
		);
	}
}
