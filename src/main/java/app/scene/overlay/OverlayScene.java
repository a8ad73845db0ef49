/*
 * Builds one of two filter graphs, chosen by FeatureFlags.enabled, and both end in the same
 * CompositeFilter. In enabled mode a saturation stage, a shift, a threshold effect, a texture
 * overlay and a blur run as one chain into the composite's slot 0. Otherwise the effect feeds the
 * texture overlay, which a LayerBlendFilter layers with a plain detail filter before the
 * composite. The public fields expose the entry and end filters to callers.
 */
package app.scene.overlay;

import android.content.Context;

import app.cache.FeatureFlags;
import app.gl.filter.color.PlainTextureFilter;
import app.gl.filter.color.SaturationContrastFilter;

import lib.image.processing.pipeline.basic.InputFilter;
import lib.image.processing.pipeline.basic.PlainFilter;
import lib.image.processing.pipeline.blend.CompositeFilter;
import lib.image.processing.pipeline.blend.LayerBlendFilter;
import lib.image.processing.pipeline.effect.ThresholdEffectFilter;
import lib.image.processing.pipeline.effect.ShiftFilter;
import lib.image.processing.pipeline.FilterGroup;

public class OverlayScene extends FilterGroup {

    public float scale = 8f;
    public InputFilter inputFilter = new InputFilter();
    public ThresholdEffectFilter effect;
    public SaturationContrastFilter saturation;
    public CompositeFilter pass;

    public OverlayScene(Context context) {
        // pass is built before the branch, so both modes end in the same composite, with inputFilter
        // in slot 1.
        pass = new CompositeFilter();

        // Single chain: saturation to dicon to effect to overlay to detailBlur. Saturation and
        // inputFilter are the entry filters.
        if (FeatureFlags.enabled) {
            saturation = new SaturationContrastFilter();
            // The saturation filter is built only in enabled mode and is given -0.2 here.
            saturation.setSaturation(-0.2f);

            ShiftFilter dicon =
                    new ShiftFilter(-1f, 2);

            app.gl.filter.blur.BlurPipeline detailBlur = new app.gl.filter.blur.BlurPipeline(context,
                    2f, 2f);

            // The effect gets the field's scale of 8 and a third argument of 0.01.
            effect = new ThresholdEffectFilter(1, scale, 0.01f);
            PlainTextureFilter overlay = new PlainTextureFilter(context, "LkTHSI2h7");

            saturation.connect(dicon);
            dicon.connect(effect);
            effect.connect(overlay);
            overlay.connect(detailBlur);
            detailBlur.connect(pass);
            inputFilter.connect(pass);
            pass.connect(this);
            // detailBlur, the last stage of the chain, fills slot 0.
            pass.setInput(detailBlur, 0);
            pass.setInput(inputFilter, 1);

            addFilter(saturation);
            addFilter(inputFilter);
            // The four stages after saturation take input only from this chain, so they are added
            // with addNode.
            addNode(dicon);
            addNode(effect);
            addNode(overlay);
            addNode(detailBlur);

            setOutput(pass);
        } else {
            // In this branch saturation stays null. Effect, inputFilter and detail are the entry
            // filters.
            effect = new ThresholdEffectFilter(1, scale);

            PlainFilter detail
                    = new PlainFilter();

            // The overlay uses the same texture name as in enabled mode, but here it feeds the
            // blend rather than a blur.
            PlainTextureFilter overlay = new PlainTextureFilter(context, "LkTHSI2h7");

            LayerBlendFilter blend = new LayerBlendFilter();

            effect.connect(overlay);

            // detail has no upstream filter in this group, which is why it is registered with
            // addFilter below.
            detail.connect(blend);
            overlay.connect(blend);

            // The overlay is slot 0 of the blend and detail is slot 1.
            blend.setInput(overlay, 0);
            blend.setInput(detail, 1);

            blend.connect(pass);
            inputFilter.connect(pass);

            pass.connect(this);
            pass.setInput(blend, 0);
            pass.setInput(inputFilter, 1);

            addFilter(effect);
            addFilter(inputFilter);
            // There are three entry filters here against two in enabled mode, because detail
            // starts its own path into the blend.
            addFilter(detail);
            addNode(overlay);
            addNode(blend);

            // Both branches end with setOutput(pass), so callers get the same output filter
            // whichever mode is active.
            setOutput(pass);
        }
    }
}
