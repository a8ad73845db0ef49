/*
 * Colour-grades the input frame and blends it back with the original. A lookup colour filter, with
 * raised saturation and lowered brightness, feeds an intensity effect and then an OverlayFilter.
 * The OverlayFilter's result is input 0 of a BlendFilter, and a pass-through copy of the frame is
 * input 1. The blend is the group's output.
 */
package app.gl.fx.layer;

import android.content.Context;

import app.gl.filter.color.LookupColorFilter;

import glkit.core.engine.filter.FilterGroup;
import glkit.core.engine.filter.blend.BlendFilter;
import glkit.core.engine.filter.effect.IntensityEffectFilter;
import glkit.core.engine.filter.passthrough.PassThroughFilter;

public class ColorFilterGroup extends FilterGroup {
    public LookupColorFilter colorFilter;
    public OverlayFilter overlay;

    public PassThroughFilter passThrough = new PassThroughFilter();

    public ColorFilterGroup(Context context) {
        super();
        colorFilter = new LookupColorFilter(context, "fNogvpjfC");
        colorFilter.setSaturation(1.3f);
        colorFilter.setBrightness(-0.10f);

        IntensityEffectFilter effect = new IntensityEffectFilter(2, 2.0f);
        overlay = new OverlayFilter(context);

        colorFilter.addChild(effect);
        effect.addChild(overlay);

        BlendFilter blend = new BlendFilter();
        overlay.addChild(blend);
        passThrough.addChild(blend);
        blend.addChild(this);
        blend.setInput(overlay, 0);
        blend.setInput(passThrough, 1);

        // The group's input reaches both the colour filter chain and the pass-through.
        addInitialFilter(colorFilter);
        addInitialFilter(passThrough);
        addFilter(effect);
        addFilter(overlay);

        setOutput(blend);
    }
}
