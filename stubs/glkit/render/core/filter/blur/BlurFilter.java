// Stand-in for the chained GPU filter library under its glkit.render name: not served; draws the picture as it is.
package glkit.render.core.filter.blur;

/** A blur pass: its mode and radius are kept; the stand-in passes the picture through. */
public class BlurFilter extends glkit.render.core.filter.ImageFilter {

    public int mode;
    public float radius;

    public BlurFilter(int mode, float radius) {
        this.mode = mode;
        this.radius = radius;
    }
}
