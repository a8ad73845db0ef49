/*
 * Groups eight flag objects for a layer into one fixed record: each reference is final and set
 * once by the constructor, and the getters only return it. The mask constructor lets a caller
 * supply some parts and have the rest created as all-false objects, which is how LayerSettings
 * builds its default bundle.
 */
package app.editor.layer.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayerBundle {
	public final LayerPairFlags baseFragment;
	public final DefaultMarker defaultMarker;
	public final ThirdLayerPairFlags adLoader;
	public final ModifyFlags modifyFlags;
	public final MirrorFlags mirrorFlags;
	public final PairFlagsHolder pairFlagsHolder;
	public final OverlayFlags overlayFlags;
	public final LayerVisibility layerVisibility;

	public final LayerPairFlags getBaseFragment() {
		return this.baseFragment;
	}

	public final DefaultMarker getDefaultMarker() {
		return this.defaultMarker;
	}

	public final MirrorFlags getMirrorFlags() {
		return this.mirrorFlags;
	}

	public final OverlayFlags getOverlayFlags() {
		return this.overlayFlags;
	}

	public final PairFlagsHolder getPairFlagsHolder() {
		return this.pairFlagsHolder;
	}

	public final ThirdLayerPairFlags getAdLoader() {
		return this.adLoader;
	}

	public final ModifyFlags getModifyFlags() {
		return this.modifyFlags;
	}

	public final LayerVisibility getLayerVisibility() {
		return this.layerVisibility;
	}

	/**
	 * Stores each reference as given, null included, with no copying.
	 */
	public LayerBundle(LayerPairFlags baseFragment, DefaultMarker defaultMarker, ThirdLayerPairFlags adLoader, ModifyFlags modifyFlags, MirrorFlags mirrorFlags, PairFlagsHolder pairFlagsHolder, OverlayFlags overlayFlags, LayerVisibility layerVisibility) {
		this.baseFragment = baseFragment;
		this.defaultMarker = defaultMarker;
		this.adLoader = adLoader;
		this.modifyFlags = modifyFlags;
		this.mirrorFlags = mirrorFlags;
		this.pairFlagsHolder = pairFlagsHolder;
		this.overlayFlags = overlayFlags;
		this.layerVisibility = layerVisibility;
	}

	// Default-argument constructor: each set bit in mask replaces the matching argument with its default
	public LayerBundle(LayerPairFlags baseFragment, DefaultMarker defaultMarker, ThirdLayerPairFlags adLoader, ModifyFlags modifyFlags, MirrorFlags mirrorFlags, PairFlagsHolder pairFlagsHolder, OverlayFlags overlayFlags, LayerVisibility layerVisibility, int mask, DefaultConstructorMarker marker) {
		// Bits run 1, 2, 4 up to 128 in parameter order. For mask 5, baseFragment and adLoader
		// become fresh all-false objects and the other six arguments are kept. When a bit is set,
		// its argument is ignored, so null may be passed there. Each default is a new object, so
		// defaults made here are not shared between bundles.
		this(
				(mask & 1) != 0 ? new LayerPairFlags(false, false) : baseFragment,
				(mask & 2) != 0 ? new DefaultMarker(false, false) : defaultMarker,
				(mask & 4) != 0 ? new ThirdLayerPairFlags(false, false) : adLoader,
				(mask & 8) != 0 ? new ModifyFlags(false, false, false) : modifyFlags,
				(mask & 16) != 0 ? new MirrorFlags(false, false) : mirrorFlags,
				(mask & 32) != 0 ? new PairFlagsHolder(false, false) : pairFlagsHolder,
				(mask & 64) != 0 ? new OverlayFlags(false, false) : overlayFlags,
				(mask & 128) != 0 ? new LayerVisibility(false, false) : layerVisibility
		);
	}
}
