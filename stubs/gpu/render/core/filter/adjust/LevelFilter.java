// Stand-in for the chained GPU filter library's level filter: not served; draws the picture as it is.
package gpu.render.core.filter.adjust;

import gpu.render.core.filter.BaseFilter;

/** A level pass: its level and mode are kept; the stand-in passes the picture through. */
public class LevelFilter extends BaseFilter {

    public float level;
    public int mode;

    public LevelFilter(float level, int mode) {
        this.level = level;
        this.mode = mode;
    }
}
