// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.filter.adjust;

/** gpu.render.core.filter.adjust.LevelFilter under this name. */
public class LevelAdjustFilter extends gpu.render.core.filter.adjust.LevelFilter {

    public LevelAdjustFilter(float level, int mode) {
        super(level, mode);
    }
}
