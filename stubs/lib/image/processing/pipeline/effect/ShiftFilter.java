// Stand-in for the chained GPU filter library under its lib.image.processing name: not served.
package lib.image.processing.pipeline.effect;

/** gpu.render.core.filter.adjust.LevelFilter under this name. */
public class ShiftFilter extends gpu.render.core.filter.adjust.LevelFilter {

    public ShiftFilter(float level, int mode) {
        super(level, mode);
    }
}
