// Stand-in for the chained GPU filter library under its glkit.core name: not served; draws the picture as it is.
package glkit.core.engine.filter.adjust;

/** A range pass: its mode, amount and threshold are kept; the stand-in passes the picture through. */
public class RangeAdjustFilter extends glkit.core.engine.filter.ShaderFilter {

    public int mode;
    public float amount;
    public float threshold;

    public RangeAdjustFilter(int mode, float amount, float threshold) {
        this.mode = mode;
        this.amount = amount;
        this.threshold = threshold;
    }
}
