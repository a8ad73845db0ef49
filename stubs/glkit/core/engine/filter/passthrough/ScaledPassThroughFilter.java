// Stand-in for the chained GPU filter library under its glkit.core name: not served; draws the picture as it is.
package glkit.core.engine.filter.passthrough;

/** A pass-through with a scale; the stand-in keeps the scale and passes the picture through. */
public class ScaledPassThroughFilter extends glkit.core.engine.filter.ShaderFilter {

    public float scale;

    public ScaledPassThroughFilter(float scale) {
        this.scale = scale;
    }
}
