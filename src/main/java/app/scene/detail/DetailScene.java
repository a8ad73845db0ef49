package app.scene.detail;

import android.content.Context;

import app.cache.FeatureFlags;
import app.gl.filter.color.LookupColorFilter;

import lib.image.processing.pipeline.basic.InputFilter;
import lib.image.processing.pipeline.blend.CompositeFilter;
import lib.image.processing.pipeline.effect.ThresholdEffectFilter;
import lib.image.processing.pipeline.effect.ShiftFilter;
import lib.image.processing.pipeline.FilterGroup;

public class DetailScene extends FilterGroup {

    public float scale = 6f;

    public InputFilter inputFilter = new InputFilter();
    public LookupColorFilter lookup;

    public DetailScene(Context context) {
        // This overwrites the field's initial 6: the effect gets scale 6 in high-quality mode
        // and 2 otherwise.
        if (FeatureFlags.enabled)
            scale = 6f;
        else
            scale = 2f;

        ShiftFilter dicon = new ShiftFilter(-2f, 1);

        ThresholdEffectFilter blur = new ThresholdEffectFilter(1, scale, 0.05f);
        app.gl.filter.color.AppConfig blend = new app.gl.filter.color.AppConfig();
        app.gl.filter.blur.BlurPipeline bf = new app.gl.filter.blur.BlurPipeline(context, 1f, 2f);

        lookup = new LookupColorFilter(context, "fNogvpjfC");

        // This is one linear chain, blur to dicon to blend to bf to lookup; only its end meets
        // inputFilter.
        blur.connect(dicon);
        dicon.connect(blend);
        blend.connect(bf);
        bf.connect(lookup);

        CompositeFilter pass = new CompositeFilter();
        lookup.connect(pass);
        inputFilter.connect(pass);
        pass.connect(this);
        pass.setInput(lookup, 0);
        pass.setInput(inputFilter, 1);

        // Only blur and inputFilter start chains, so only they go through addFilter; the other four are
        // added as inner nodes.
        addFilter(blur);
        addFilter(inputFilter);
        addNode(blend);
        addNode(dicon);
        addNode(bf);
        addNode(lookup);

        setOutput(pass);
    }
}
