// Stand-in for the chained GPU filter library under its lib.image.processing name: not served; draws the picture as it is.
package lib.image.processing.pipeline.effect;

/** An effect pass: its mode and amount are kept; the stand-in passes the picture through. */
public class EffectFilter extends gpu.render.core.filter.BaseFilter {

    public int mode;
    public float amount;

    public EffectFilter(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }
}
