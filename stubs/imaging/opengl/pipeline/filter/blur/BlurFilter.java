// Stand-in for the chained GPU filter library under its imaging name: not served; draws the picture as it is.
package imaging.opengl.pipeline.filter.blur;

/** A blur pass: its mode and radius are kept; the stand-in passes the picture through. */
public class BlurFilter extends imaging.opengl.pipeline.filter.ImageFilter {

    public int mode;
    public float radius;

    public BlurFilter(int mode, float radius) {
        this.mode = mode;
        this.radius = radius;
    }
}
