/*
 * Builds a filter graph that blends a processed copy of the input frame with an untouched copy.
 * FeatureFlags.enabled is read once here and picks the chain: when set, the frame goes through a
 * level adjustment, a threshold, a blur and a saturation/contrast boost; otherwise a second level
 * adjustment takes the blur's place. Either chain ends in a NamedFilterGroup that feeds input 0 of
 * a BlendFilter, while a pass-through copy of the frame feeds input 1.
 */
package app.gl.fx.group;

import android.content.Context;

import app.cache.FeatureFlags;
import app.gl.filter.blur.BlurPipeline;
import app.gl.filter.color.SaturationContrastFilter;
import app.filter.effect.IntensityThresholdFilter;

import glkit.core.engine.filter.FilterGroup;
import glkit.core.engine.filter.adjust.LevelAdjustFilter;
import glkit.core.engine.filter.blend.BlendFilter;
import glkit.core.engine.filter.passthrough.PassThroughFilter;

public class FilterRoot extends FilterGroup {
    /**
     * Stays null when FeatureFlags.enabled is false, so callers must check it before use.
     */
    public BlurPipeline blur;
    public SaturationContrastFilter saturation;
    /**
     * Carries the unprocessed frame to blend input 1 in both branches.
     */
    public PassThroughFilter passThrough = new PassThroughFilter();

    public FilterRoot(Context context) {
        // Used by both branches, always directly after the first level adjustment.
        IntensityThresholdFilter threshold = new IntensityThresholdFilter(1, 10.0f,
                0.04f);

        if (FeatureFlags.enabled) {
            blur = new BlurPipeline(context, 2.0f, 2.0f);
            LevelAdjustFilter levelAdjust = new LevelAdjustFilter(-1.5f, 1);

            saturation = new SaturationContrastFilter();
            saturation.setSaturation(1.5f);
            saturation.setContrast(1.6f);
            saturation.setBrightness(0.1f);

            NamedFilterGroup shaderCallbackGroup = new NamedFilterGroup();

            levelAdjust.addChild(threshold);
            threshold.addChild(blur);
            blur.addChild(saturation);
            saturation.addChild(shaderCallbackGroup);

            BlendFilter blend = new BlendFilter();
            shaderCallbackGroup.addChild(blend);

            passThrough.addChild(blend);
            blend.addChild(this);
            blend.setInput(shaderCallbackGroup, 0);
            blend.setInput(passThrough, 1);

            // With two initial filters, the group's input goes both into the processing chain and
            // into the pass-through copy, which rejoin only at the blend.
            addInitialFilter(levelAdjust);
            addInitialFilter(passThrough);
            addFilter(blur);
            addFilter(threshold);
            addFilter(saturation);
            addFilter(shaderCallbackGroup);

            setOutput(blend);
        } else {
            LevelAdjustFilter innerAdjust = new LevelAdjustFilter(-2.0f, 1);
            LevelAdjustFilter inputAdjust = new LevelAdjustFilter(-3.0f, 1);

            saturation = new SaturationContrastFilter();
            saturation.setSaturation(1.5f);
            saturation.setContrast(1.6f);
            saturation.setBrightness(0.1f);

            NamedFilterGroup shaderCallbackGroup = new NamedFilterGroup();

            inputAdjust.addChild(threshold);
            threshold.addChild(innerAdjust);
            innerAdjust.addChild(saturation);
            saturation.addChild(shaderCallbackGroup);

            BlendFilter blend = new BlendFilter();
            shaderCallbackGroup.addChild(blend);
            passThrough.addChild(blend);
            blend.addChild(this);
            blend.setInput(shaderCallbackGroup, 0);
            blend.setInput(passThrough, 1);

            addInitialFilter(inputAdjust);
            addInitialFilter(passThrough);
            addFilter(innerAdjust);
            addFilter(threshold);
            addFilter(saturation);
            addFilter(shaderCallbackGroup);

            setOutput(blend);
        }
    }
}
