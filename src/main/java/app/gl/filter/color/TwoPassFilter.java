/*
 * Group that chains a ResampleFilter into a ScaledTextureFilter built from the given context, file
 * name and rotation. The resampler is the group's entry point, and the scaled filter is its
 * terminal, with its output routed back to the group.
 */
package app.gl.filter.color;

import android.content.Context;

import gpu.render.core.filter.FilterGroup;
import gpu.render.core.filter.adjust.ResampleFilter;

public class TwoPassFilter extends FilterGroup {

    public TwoPassFilter(Context context, String filename, int rotation) {
        super();

        ResampleFilter imageDecoder = new ResampleFilter(1, 2f);
        ScaledTextureFilter scaledFilter = new ScaledTextureFilter(context, filename, rotation);

        imageDecoder.addTarget(scaledFilter);
        scaledFilter.addTarget(this);

        addInitialFilter(imageDecoder);
        setTerminalFilter(scaledFilter);
    }
}
