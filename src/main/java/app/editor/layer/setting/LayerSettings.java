/*
 * Collects the full settings for one layer: an enabled switch plus nine option objects, all held
 * in public mutable fields. The ten-argument constructor stores exactly what it is given, and the
 * mask constructor fills selected slots with defaults. Several of those defaults are themselves
 * built through mask constructors. A fully defaulted LayerSettings therefore ends up with nested
 * defaults, such as a LayerBundle whose eight parts are new all-false pairs and triples.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LayerSettings {
	public boolean enabled;
	public BoolPair boolPair;
	public BaseFlags baseFlags;
	public ToggleFlags toggleFlags;
	public FourFlagsState editorOptions;
	public ExportFlags exportFlags;
	public RenderOptions renderOptions;
	public LayerBundle layerBundle;
	public DrawOptions layerFilter;
	public DisplayFlags displayFlags;

	public final BaseFlags getBaseFlags() {
		return this.baseFlags;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final DrawOptions getLayerFilter() {
		return this.layerFilter;
	}

	public final DisplayFlags getDisplayFlags() {
		return this.displayFlags;
	}

	public final BoolPair getBoolPair() {
		return this.boolPair;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final FourFlagsState getEditorOptions() {
		return this.editorOptions;
	}

	public final LayerBundle getLayerBundle() {
		return this.layerBundle;
	}

	public final ExportFlags getExportFlags() {
		return this.exportFlags;
	}

	public final RenderOptions getRenderOptions() {
		return this.renderOptions;
	}

	public final ToggleFlags getToggleFlags() {
		return this.toggleFlags;
	}

	/**
	 * Stores each argument as given, without copying or null checks, so the objects the caller
	 * passes are shared with this instance.
	 */
	public LayerSettings(boolean enabled, BoolPair boolPair, BaseFlags baseFlags, ToggleFlags toggleFlags, FourFlagsState editorOptions, ExportFlags exportFlags, RenderOptions renderOptions, LayerBundle layerBundle, DrawOptions layerFilter, DisplayFlags displayFlags) {
		this.enabled = enabled;
		this.boolPair = boolPair;
		this.baseFlags = baseFlags;
		this.toggleFlags = toggleFlags;
		this.editorOptions = editorOptions;
		this.exportFlags = exportFlags;
		this.renderOptions = renderOptions;
		this.layerBundle = layerBundle;
		this.layerFilter = layerFilter;
		this.displayFlags = displayFlags;
	}

	// Default-argument constructor: each set bit in mask replaces the matching argument with its default
	public LayerSettings(boolean enabled, BoolPair boolPair, BaseFlags baseFlags, ToggleFlags toggleFlags, FourFlagsState editorOptions, ExportFlags exportFlags, RenderOptions renderOptions, LayerBundle layerBundle, DrawOptions layerFilter, DisplayFlags displayFlags, int mask, DefaultConstructorMarker marker) {
		// Bits run from 1 for enabled up to 512 for displayFlags. Mask 1023 sets all ten, so every
		// argument, null or not, is ignored; LayerSettingsPair relies on this. Each nested mask
		// sets one bit per argument of that constructor. For example, 511 is nine bits for
		// RenderOptions' nine booleans, and 255 is eight bits for LayerBundle's eight parts.
		this(
				(mask & 1) != 0 ? false : enabled,
				(mask & 2) != 0 ? new BoolPair(false, false, 3, (DefaultConstructorMarker) null) : boolPair,
				(mask & 4) != 0 ? new BaseFlags(false, false, false, false, 15, (DefaultConstructorMarker) null) : baseFlags,
				(mask & 8) != 0 ? new ToggleFlags(false, false, 3, (DefaultConstructorMarker) null) : toggleFlags,
				(mask & 16) != 0 ? new FourFlagsState(false, false, false, false, 15, (DefaultConstructorMarker) null) : editorOptions,
				(mask & 32) != 0 ? new ExportFlags(false, false, false, 7, (DefaultConstructorMarker) null) : exportFlags,
				(mask & 64) != 0 ? new RenderOptions(false, false, false, false, false, false, false, false, false, 511, (DefaultConstructorMarker) null) : renderOptions,
				(mask & 128) != 0 ? new LayerBundle((LayerPairFlags) null, (DefaultMarker) null, (ThirdLayerPairFlags) null, (ModifyFlags) null, (MirrorFlags) null, (PairFlagsHolder) null, (OverlayFlags) null, (LayerVisibility) null, 255, (DefaultConstructorMarker) null) : layerBundle,
				(mask & 256) != 0 ? new DrawOptions(false, false, null, null, 15, (DefaultConstructorMarker) null) : layerFilter,
				(mask & 512) != 0 ? new DisplayFlags(false, false, false, 7, (DefaultConstructorMarker) null) : displayFlags
		);
	}
}
