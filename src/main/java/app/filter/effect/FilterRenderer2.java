/*
 * Builds a fixed filter graph: AdjustFilter, IntensityThresholdFilter, a blur stage, a lookup
 * color filter and ShaderFilter, in that order. A BlendFilter joins ShaderFilter's output with a
 * separate InputFilter branch and passes the result to this group. FeatureFlags.enabled chooses
 * BlurPipeline or BlurFilter as the blur stage. AdjustFilter and the InputFilter are registered as
 * initial filters and the blend as the terminal filter.
 */
package app.filter.effect;

import android.content.Context;

import app.cache.FeatureFlags;
import app.gl.filter.blur.BlurPipeline;
import app.gl.filter.color.LookupColorFilter;

import glkit.render.core.filter.FilterGroup;
import glkit.render.core.filter.ImageFilter;
import glkit.render.core.filter.adjust.AdjustFilter;
import glkit.render.core.filter.blend.BlendFilter;
import glkit.render.core.filter.blur.BlurFilter;
import glkit.render.core.filter.input.InputFilter;

public class FilterRenderer2 extends FilterGroup {

    public InputFilter effectChain;
    public ImageFilter filter;
    public LookupColorFilter lookupFilter;


    public FilterRenderer2(Context context) {
        super();

        effectChain = new InputFilter();


        // Type 1 picks the fragment shader from EffectPassShaders; 20 and 0.02 become its
        // intensity and threshold uniforms.
        IntensityThresholdFilter threshold = new IntensityThresholdFilter(1, 20f, 0.02f);
        if (FeatureFlags.enabled) {
            filter = new BlurPipeline(context, 2f, 2f);
        } else {
            filter = new BlurFilter(2, 1f);
        }

        ImageFilter systemFilter = new AdjustFilter(-2f, 1);

        lookupFilter = new LookupColorFilter(context, "BIjtPldDL");

        lookupFilter.setContrast(1.6f);
        lookupFilter.setSaturation(0.1f);

        ShaderFilter shader = new ShaderFilter();




        // Each addTarget links one stage's output to the next, and these links set the order of
        // processing.
        systemFilter.addTarget(threshold);
        threshold.addTarget(filter);
        filter.addTarget(lookupFilter);
        lookupFilter.addTarget(shader);

        // Blends the processed image (input 0) with the untouched input (input 1)
        BlendFilter output = new BlendFilter();
        shader.addTarget(output);
        effectChain.addTarget(output);
        output.addTarget(this);


        output.setInputFilter(shader, 0);
        output.setInputFilter(effectChain, 1);

        registerInitialFilter(systemFilter);
        registerInitialFilter(effectChain);

        registerFilter(filter);
        registerFilter(threshold);
        registerFilter(lookupFilter);
        registerFilter(shader);
        registerTerminalFilter(output);


    }




}
