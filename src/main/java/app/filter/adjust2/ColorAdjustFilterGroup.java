/*
 * Builds a fixed graph that runs color adjustment (saturation raised to 1.4, brightness lowered by
 * 0.05), then an intensity threshold, a blur and a blur pipeline, into a bitmap overlay. A final
 * blend takes the overlay in slot 0 and the pass-through output in slot 1. The group's entry
 * points are colorAdjust and output, and it ends at the blend, which feeds the group itself.
 */
package app.filter.adjust2;

import android.content.Context;

import app.gl.filter.color.ColorAdjustFilter;
import render.gl.core.filter.blur.BlurFilter;
import render.gl.core.filter.FilterGroup;
import render.gl.core.filter.basic.PassThroughFilter;
import render.gl.core.filter.blend.BlendFilter;
import app.gl.filter.blur.BlurPipeline;
import app.filter.effect.IntensityThresholdFilter;

public class ColorAdjustFilterGroup extends FilterGroup {

    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();
    public PassThroughFilter output = new PassThroughFilter();

    public ColorAdjustFilterGroup(Context context) {
        colorAdjust.setSaturation(1.4f);
        colorAdjust.setBrightness(-0.05f);
        IntensityThresholdFilter blurPipeline = new IntensityThresholdFilter(1,4.0f, 0.03f);
        BitmapOverlayFilter overlayFilter = new BitmapOverlayFilter(context, "NCTczRCZc");
        BlurPipeline blurPipeline2 = new BlurPipeline(context,2.0f, 2.0f);
        BlurFilter intensityThresholdFilter = new BlurFilter(2, 2.0f);
        colorAdjust.addFilter(blurPipeline);
        blurPipeline.addFilter(intensityThresholdFilter);
        intensityThresholdFilter.addFilter(blurPipeline2);
        // The overlay is attached as a target of the blur pipeline; on its first render the
        // overlay places whichever filter called it in input 0.
        blurPipeline2.addTarget(overlayFilter);
        BlendFilter blendFilter = new BlendFilter();
        overlayFilter.addFilter(blendFilter);
        output.addFilter(blendFilter);
        blendFilter.addFilter(this);
        blendFilter.setFilter(overlayFilter,0);
        blendFilter.setFilter(output,1);
        registerInitialFilter(colorAdjust);
        registerInitialFilter(output);
        registerFilter(blurPipeline);
        registerFilter(blurPipeline2);
        registerFilter(intensityThresholdFilter);
        registerFilter(overlayFilter);
        registerTerminalFilter(blendFilter);
    }


}
