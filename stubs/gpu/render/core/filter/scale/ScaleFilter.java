// Stand-in for the chained GPU filter library's scale filter: not served; draws the picture as it is.
package gpu.render.core.filter.scale;

import gpu.render.core.filter.BaseFilter;

/** A scale pass: its mode and scale are kept; the stand-in passes the picture through. */
public class ScaleFilter extends BaseFilter {

    public int mode;
    public float scale;

    public ScaleFilter(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }
}
