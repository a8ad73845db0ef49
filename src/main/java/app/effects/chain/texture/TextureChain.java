/*
 * Builds a filter group that blurs, color-adjusts, thresholds and blurs the frame again, overlays
 * a bitmap at level 4, then blends that with the original frame. colorAdjustFilter and inputFilter
 * are the group's two entry points, and the blend is its terminal output. setParam forwards tuning
 * values to the color stage.
 */
package app.effects.chain.texture;

import android.content.Context;

import app.gl.filter.blur.BlurPipeline;
import app.gl.filter.color.ColorAdjustFilter;
import imaging.opengl.pipeline.filter.FilterGroup;
import imaging.opengl.pipeline.filter.blend.BlendFilter;
import imaging.opengl.pipeline.filter.blur.BlurFilter;
import imaging.opengl.pipeline.filter.input.InputFilter;
import imaging.opengl.pipeline.filter.threshold.ThresholdFilter;

/**
 * Runs colorAdjustFilter → colorFilter → thresholdFilter → blur → texture, then blends that result
 * with inputFilter.
 */
public class TextureChain extends FilterGroup {

    public BitmapTexture texture;
    public ColorAdjustFilter colorFilter;
    public InputFilter inputFilter;

    public TextureChain(Context context) {
        colorFilter = new ColorAdjustFilter();
        inputFilter = new InputFilter();

        ThresholdFilter thresholdFilter = new ThresholdFilter(1, 2.0f, 0.03f);
        // The variable colorAdjustFilter holds a BlurFilter, and it is the first stage of the
        // processing branch, ahead of colorFilter.
        BlurFilter colorAdjustFilter = new BlurFilter(1, 5.0f);
        texture = new BitmapTexture(context, "pUOXHPcVe", 4);
        BlurPipeline blur = new BlurPipeline(context, 2.0f, 2.0f);

        // Setting the filter chain
        colorAdjustFilter.add(colorFilter);
        colorFilter.add(thresholdFilter);
        thresholdFilter.add(blur);
        blur.add(texture);
        BlendFilter renderChain = new BlendFilter();
        texture.add(renderChain);
        inputFilter.add(renderChain);
        renderChain.add(this);
        // Blend inputs: the textured result on slot 0, inputFilter on slot 1.
        renderChain.attach(texture, 0);
        renderChain.attach(inputFilter, 1);
        // Inject filters
        addInitialFilter(colorAdjustFilter);
        addInitialFilter(inputFilter);
        addFilter(colorFilter);
        addFilter(thresholdFilter);
        addFilter(blur);
        addFilter(texture);
        // Render chain for blending with inputFilter
        setTerminalFilter(renderChain);
    }

    /**
     * Forwards a named parameter to colorFilter only; the blur, threshold and texture stages keep
     * their constructor values.
     */
    public void setParam(String name, float param){
        colorFilter.setParameter(name, param);
    }
}
