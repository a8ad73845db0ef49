/*
 * Builds a fixed image-filter graph in which effect feeds a blur, the blur feeds a wallpaper
 * texture filter, and that result is blended with the lookup colour filter. The blend and the
 * unprocessed inputFilter then meet in a CompositeFilter, which is wired to this group and set as
 * its output. Filters that start a path are registered with addFilter, and the rest with addNode.
 */
package app.scene.main;

import android.content.Context;

import app.gl.filter.blur.BlurPipeline;
import app.gl.filter.color.BitmapTextureFilter;
import app.gl.filter.color.LookupColorFilter;

import lib.image.processing.pipeline.basic.InputFilter;
import lib.image.processing.pipeline.blend.BlendNode;
import lib.image.processing.pipeline.blend.CompositeFilter;
import lib.image.processing.pipeline.effect.EffectFilter;
import lib.image.processing.pipeline.FilterGroup;

public class MainScene extends FilterGroup {

    public EffectFilter effect;
    public float scale = 1f;

    public InputFilter inputFilter;
    public LookupColorFilter lookup;

    /**
     * The effect gets scale 1, the field's start value; scale does not change afterwards.
     */
    public MainScene(Context context) {
        effect = new EffectFilter(2, scale);
        inputFilter = new InputFilter();

        BitmapTextureFilter wallpaper = new BitmapTextureFilter(context,
                "lh5gRrL4N", 1);

        BlurPipeline blur = new app.gl.filter.blur.BlurPipeline(context,
                2f, 2f);

        lookup = new LookupColorFilter(context, "jzKhYwnM7");
        // The lookup's saturation is set to 1.6 here, and nothing else in this class changes it.
        lookup.setSaturation(1.6f);

        effect.connect(blur);
        blur.connect(wallpaper);

        BlendNode blend = new BlendNode();
        wallpaper.connect(blend);
        lookup.connect(blend);
        // Each source is both connected and given a slot, and the slot numbers decide which one is
        // input 0 and which is input 1 of the blend.
        blend.setInput(wallpaper, 0);
        blend.setInput(lookup, 1);

        CompositeFilter pass = new CompositeFilter();
        blend.connect(pass);
        inputFilter.connect(pass);
        pass.connect(this);
        // The blended image takes slot 0 and the raw inputFilter takes slot 1, the same slot order
        // the other scenes use.
        pass.setInput(blend, 0);
        pass.setInput(inputFilter, 1);

        // Effect, lookup and inputFilter go through addFilter; blur, wallpaper and blend take input only
        // from nodes in this graph.
        addFilter(effect);
        addFilter(lookup);
        addFilter(inputFilter);

        addNode(blur);
        addNode(wallpaper);
        addNode(blend);

        // The output is pass rather than blend, so inputFilter reaches the result only through the
        // composite.
        setOutput(pass);
    }
}
