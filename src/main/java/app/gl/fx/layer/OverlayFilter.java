/*
 * Blurs and boosts a copy of the frame, then combines it with a bitmap asset through
 * BitmapTexture. That result is layer-blended as input 0 with a scaled pass-through of the frame
 * as input 1.
 */
package app.gl.fx.layer;

import android.content.Context;

import app.gl.filter.blur.BlurPipeline;
import app.gl.filter.color.SaturationContrastFilter;

import glkit.core.engine.filter.FilterGroup;
import glkit.core.engine.filter.adjust.RangeAdjustFilter;
import glkit.core.engine.filter.blend.LayerBlendFilter;
import glkit.core.engine.filter.passthrough.ScaledPassThroughFilter;

public class OverlayFilter extends FilterGroup {
    public BlurPipeline blur;
    /**
     * Keeps its default settings; unlike the copies in FilterRoot, it is never adjusted here.
     */
    public SaturationContrastFilter saturation = new SaturationContrastFilter();

    public OverlayFilter(Context context) {
        RangeAdjustFilter rangeAdjust = new RangeAdjustFilter(2, 1.0f, 0.05f);
        blur = new BlurPipeline(context, 2.0f, 2.0f);

        BitmapTexture bitmapTexture = new BitmapTexture(context, "0uvTCKVxT");

        ScaledPassThroughFilter scaledPassThrough = new ScaledPassThroughFilter(1.0f);

        LayerBlendFilter blend = new LayerBlendFilter();

        rangeAdjust.addChild(blur);
        blur.addChild(saturation);
        saturation.addChild(bitmapTexture);
        bitmapTexture.addChild(blend);

        scaledPassThrough.addChild(blend);

        blend.addChild(this);
        blend.setInput(bitmapTexture, 0);
        blend.setInput(scaledPassThrough, 1);

        // The group's input reaches both the scaled pass-through and the range-adjust chain, which
        // rejoin only at the blend set as output below.
        addInitialFilter(scaledPassThrough);
        addInitialFilter(rangeAdjust);
        addFilter(blur);
        addFilter(saturation);
        addFilter(bitmapTexture);

        setOutput(blend);
    }
}
