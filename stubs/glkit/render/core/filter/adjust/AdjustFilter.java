// Stand-in for the chained GPU filter library under its glkit.render name: not served.
package glkit.render.core.filter.adjust;

/** gpu.render.core.filter.adjust.LevelFilter under this name. */
public class AdjustFilter extends gpu.render.core.filter.adjust.LevelFilter {

    public AdjustFilter(float level, int mode) {
        super(level, mode);
    }
}
