// Stand-in for the chained GPU filter library under its render.gl name: not served; draws the picture as it is.
package render.gl.core.filter.blur;

/** A blur pass: its mode and radius are kept; the stand-in passes the picture through. */
public class BlurFilter extends render.gl.core.filter.BasicFilter {

    public int mode;
    public float radius;

    public BlurFilter(int mode, float radius) {
        this.mode = mode;
        this.radius = radius;
    }

    public BlurFilter(float radius, int mode) {
        this(mode, radius);
    }
}
