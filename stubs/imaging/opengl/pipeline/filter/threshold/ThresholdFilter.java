// Stand-in for the chained GPU filter library under its imaging name: not served; draws the picture as it is.
package imaging.opengl.pipeline.filter.threshold;

/** A threshold pass: its mode, intensity and threshold are kept; the stand-in passes the picture through. */
public class ThresholdFilter extends imaging.opengl.pipeline.filter.ImageFilter {

    public int mode;
    public float intensity;
    public float threshold;

    public ThresholdFilter(int mode, float intensity, float threshold) {
        this.mode = mode;
        this.intensity = intensity;
        this.threshold = threshold;
    }
}
