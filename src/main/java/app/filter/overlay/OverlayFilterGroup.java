/*
 * Builds an overlay graph whose first two stages depend on a global feature flag, then blends the
 * brightness-adjusted bitmap overlay in slot 0 with the pass-through output in slot 1. Images run
 * from the threshold stage through the blur stage into the overlay and leave through the final
 * blend, which feeds the group itself.
 */
package app.filter.overlay;

import android.content.Context;

import app.cache.FeatureFlags;
import app.effects.FilterParams;
import app.filter.effect.IntensityThresholdFilter;
import render.gl.core.filter.BasicFilter;
import render.gl.core.filter.FilterGroup;
import render.gl.core.filter.basic.PassThroughFilter;
import render.gl.core.filter.blend.BlendFilter;
import render.gl.core.filter.blur.BlurFilter;
import app.gl.filter.blur.BlurPipeline;

public class OverlayFilterGroup extends FilterGroup {

    public BrightnessContrastFilter overlayFilter;
    public PassThroughFilter output = new PassThroughFilter();

    public OverlayFilterGroup(Context context, String url) {
        BasicFilter scaleFilter;
        BasicFilter blendFilter;
        // The flag is read only here, at construction: it selects either a blur pipeline paired
        // with 1.5 as the threshold's second argument, or a single blur filter paired with 0.5.
        if (FeatureFlags.enabled) {
            scaleFilter = new BlurPipeline(context, 2.0f, 2.0f);
            blendFilter = new IntensityThresholdFilter(2, 1.5f, 0.03f);
        } else {
            scaleFilter = new BlurFilter(-2.0f,1);
            blendFilter = new IntensityThresholdFilter(2, 0.5f, 0.03f);
        }
        overlayFilter = new BrightnessContrastFilter(context, url);
        // An input of 6 gives a brightness of 0.06 * 6 - 0.3 = 0.06, slightly above the 0.0
        // default.
        overlayFilter.setParam(FilterParams.BRIGHTNESS, 6f);
        blendFilter.addFilter(scaleFilter);
        scaleFilter.addTarget(overlayFilter);
        BlendFilter blendFilter2 = new BlendFilter();
        overlayFilter.addFilter(blendFilter2);
        output.addFilter(blendFilter2);
        blendFilter2.addFilter(this);
        blendFilter2.setFilter(overlayFilter,0);
        blendFilter2.setFilter(output,1);
        registerInitialFilter(blendFilter);
        registerInitialFilter(output);
        registerFilter(scaleFilter);
        registerFilter(overlayFilter);
        registerTerminalFilter(blendFilter2);
    }
}
