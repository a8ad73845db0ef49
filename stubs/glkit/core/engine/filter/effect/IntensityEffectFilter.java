// Stand-in for the chained GPU filter library under its glkit.core name: not served; draws the picture as it is.
package glkit.core.engine.filter.effect;

/** An effect pass: its mode and intensity are kept; the stand-in passes the picture through. */
public class IntensityEffectFilter extends glkit.core.engine.filter.ShaderFilter {

    public int mode;
    public float intensity;

    public IntensityEffectFilter(int mode, float intensity) {
        this.mode = mode;
        this.intensity = intensity;
    }
}
