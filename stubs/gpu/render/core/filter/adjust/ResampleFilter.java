// Stand-in for the chained GPU filter library's resample filter: not served; draws the picture as it is.
package gpu.render.core.filter.adjust;

import gpu.render.core.filter.BaseFilter;

/** A resample pass: its mode and factor are kept; the stand-in passes the picture through. */
public class ResampleFilter extends BaseFilter {

    public int mode;
    public float factor;

    public ResampleFilter(int mode, float factor) {
        this.mode = mode;
        this.factor = factor;
    }
}
