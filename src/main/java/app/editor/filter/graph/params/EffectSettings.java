/*
 * Groups eight independent effect settings, each carrying its own enabled flag, into one holder
 * that a renderer can read through the getters. The plain constructor stores the references it is
 * given. The mask constructor fills any slot whose bit is set with a fresh disabled, zeroed
 * setting. Because the references are shared rather than copied, a setting changed through a
 * getter changes it in this holder too.
 */
package app.editor.filter.graph.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EffectSettings {
    public ContrastSetting contrast;
    public RadiusSetting radius;
    public FloatParams floatParams;
    public CenterSetting center;
    public SpinSetting spin;
    public BlurSetting blur;
    public SpreadSetting spread;
    public ZoomSetting zoom;

    /**
     * Stores each reference as given, with no copying and no null check, so two holders built from
     * the same objects share their changes.
     */
    public EffectSettings(ContrastSetting contrastSetting, RadiusSetting radiusSetting, FloatParams floatParams2, CenterSetting centerSetting, SpinSetting spinSetting, BlurSetting blurSetting, SpreadSetting spreadSetting, ZoomSetting zoomSetting) {
        this.contrast = contrastSetting;
        this.radius = radiusSetting;
        this.floatParams = floatParams2;
        this.center = centerSetting;
        this.spin = spinSetting;
        this.blur = blurSetting;
        this.spread = spreadSetting;
        this.zoom = zoomSetting;
    }

    public final FloatParams getFloatParams() {
        return this.floatParams;
    }

    public final CenterSetting getCenter() {
        return this.center;
    }

    public final ZoomSetting getZoom() {
        return this.zoom;
    }

    public final ContrastSetting getContrast() {
        return this.contrast;
    }

    public final RadiusSetting getRadius() {
        return this.radius;
    }

    public final SpinSetting getSpin() {
        return this.spin;
    }

    public final SpreadSetting getSpread() {
        return this.spread;
    }

    public final BlurSetting getBlur() {
        return this.blur;
    }

    // Each set bit of the mask replaces the matching setting with a disabled, zeroed one.
    public EffectSettings(ContrastSetting contrastSetting, RadiusSetting radiusSetting, FloatParams floatParams2, CenterSetting centerSetting, SpinSetting spinSetting, BlurSetting blurSetting, SpreadSetting spreadSetting, ZoomSetting zoomSetting, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 161 (1+32+128) replaces contrast, blur and zoom with new disabled zero
        // settings and keeps the other five arguments. The arguments in replaced positions are
        // ignored, so they may be null. Each call builds new default objects, so no two holders
        // share a default.
        this((i & 1) != 0 ? new ContrastSetting(false, 0.0f) : contrastSetting, (i & 2) != 0 ? new RadiusSetting(false, 0.0f) : radiusSetting, (i & 4) != 0 ? new FloatParams(false, 0.0f) : floatParams2, (i & 8) != 0 ? new CenterSetting(false, 0.0f, 0.0f) : centerSetting, (i & 16) != 0 ? new SpinSetting(false, 0.0f) : spinSetting, (i & 32) != 0 ? new BlurSetting(false, 0.0f) : blurSetting, (i & 64) != 0 ? new SpreadSetting(false, 0.0f) : spreadSetting, (i & 128) != 0 ? new ZoomSetting(false, 0.0f) : zoomSetting);
    }
}
