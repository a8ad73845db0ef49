/*
 * Builds a filter group that color-looks-up and thresholds the frame, overlays a cached bitmap,
 * blurs the result and blends it with the unmodified frame. The group has two entry points.
 * lookupFilter starts the processing branch, while inputFilter carries the original frame straight
 * to the blend, whose output is the group's result.
 */
package app.effects.chain.cache;

import android.content.Context;

import app.filter.effect.IntensityThresholdFilter;
import app.gl.filter.blur.BlurPipeline;
import app.gl.filter.color.LookupColorFilter;
import app.cache.FeatureFlags;
import imaging.opengl.pipeline.filter.FilterGroup;
import imaging.opengl.pipeline.filter.ImageFilter;
import imaging.opengl.pipeline.filter.blend.BlendFilter;
import imaging.opengl.pipeline.filter.blur.BlurFilter;
import imaging.opengl.pipeline.filter.input.InputFilter;
import imaging.opengl.pipeline.filter.threshold.ThresholdFilter;

/**
 * Runs lookupFilter → thresholdFilter → texture → blurFilter, then blends the blurred result with
 * inputFilter.
 */
public class RenderChain extends FilterGroup {

    public LookupColorFilter lookupFilter;
    public InputFilter inputFilter;

    public RenderChain(Context context) {
        inputFilter = new InputFilter();
        lookupFilter = new LookupColorFilter(context, "cxG6aU2gz");
        lookupFilter.setBrightness(-.05f);

        ImageFilter blurFilter;
        ImageFilter thresholdFilter;
        CachedTexture texture = new CachedTexture(context, "hV9nWll8o");
        // When FeatureFlags.enabled is set, the pipeline-based blur and intensity threshold are
        // used; otherwise the base BlurFilter and ThresholdFilter are used, each with its own
        // parameters.
        if(FeatureFlags.enabled) {
            blurFilter = new BlurPipeline(context, 2.0f, 3.0f);
            thresholdFilter = new IntensityThresholdFilter(1, 4.0f, 0.03f);
        } else {
            blurFilter = new BlurFilter(2, 2.0f);
            thresholdFilter = new ThresholdFilter(1, 1.0f, 0.03f);
        }
        // Setting the filter chain
        lookupFilter.add(thresholdFilter);
        thresholdFilter.add(texture);
        texture.add(blurFilter);
        BlendFilter renderChain = new BlendFilter();
        blurFilter.add(renderChain);
        inputFilter.add(renderChain);
        // The blend takes both branches and outputs to this group, and the attach calls below pin
        // which branch fills which slot.
        renderChain.add(this);
        // Blend inputs: the blurred result on slot 0, inputFilter on slot 1.
        renderChain.attach(blurFilter, 0);
        renderChain.attach(inputFilter, 1);

        //Inject filters
        addInitialFilter(lookupFilter);
        addInitialFilter(inputFilter);
        // The blend is not registered with addFilter; it enters the group only as the terminal
        // filter set below.
        addFilter(thresholdFilter);
        addFilter(texture);
        addFilter(blurFilter);
        // Render chain for blending with inputFilter
        setTerminalFilter(renderChain);
    }
}
