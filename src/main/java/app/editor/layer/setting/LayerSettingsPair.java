/*
 * Holds two LayerSettings, first and second. Each starts as its own fully defaulted instance built
 * with mask 1023, and either can be replaced through its setter.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayerSettingsPair {
	/**
	 * The field initializer runs before the constructor body, so first is built before second, and
	 * the two never start out as the same object.
	 */
	public LayerSettings first = new LayerSettings(false, (BoolPair)null, (BaseFlags)null, (ToggleFlags)null, (FourFlagsState)null, (ExportFlags)null, (RenderOptions)null, (LayerBundle)null, (DrawOptions)null, (DisplayFlags)null, 1023, (DefaultConstructorMarker)null);
	public LayerSettings second;

	public final LayerSettings getFirst() {
		return this.first;
	}

	public final LayerSettings getSecond() {
		return this.second;
	}

	public final void setSecond(LayerSettings second) {
		this.second = second;
	}

	public final void setFirst(LayerSettings second) {
		this.first = second;
	}

	public LayerSettingsPair( ) {
		this.second = new LayerSettings(false, (BoolPair)null, (BaseFlags)null, (ToggleFlags)null, (FourFlagsState)null, (ExportFlags)null, (RenderOptions)null, (LayerBundle)null, (DrawOptions)null, (DisplayFlags)null, 1023, (DefaultConstructorMarker)null);
	}
}
