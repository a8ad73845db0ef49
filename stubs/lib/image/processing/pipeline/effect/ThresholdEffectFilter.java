// Stand-in for the chained GPU filter library under its lib.image.processing name: not served; draws the picture as it is.
package lib.image.processing.pipeline.effect;

/** An effect pass: its mode, amount and threshold are kept; the stand-in passes the picture through. */
public class ThresholdEffectFilter extends gpu.render.core.filter.BaseFilter {

    public int mode;
    public float amount;
    public float threshold;

    public ThresholdEffectFilter(int mode, float amount, float threshold) {
        this.mode = mode;
        this.amount = amount;
        this.threshold = threshold;
    }

    public ThresholdEffectFilter(int mode, float amount) {
        this(mode, amount, 0f);
    }
}
