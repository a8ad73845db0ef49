package app.lib.base.core.focus.anim;

/** Maps a value of the input range to 0..1 (clamped) and 0..1 onto the output range. */
public class RangeMapper {
    public final float inMin;
    public final float inMax;
    public final float outMin;
    public final float outMax;

    public RangeMapper(float inMin, float inMax, float outMin, float outMax) {
        this.inMin = inMin;
        this.inMax = inMax;
        this.outMin = outMin;
        this.outMax = outMax;
    }

    public float normalize(float value) {
        if (inMax == inMin) {
            return 0f;
        }
        float t = (value - inMin) / (inMax - inMin);
        return Math.max(0f, Math.min(1f, t));
    }

    public float scale(float t) {
        return outMin + t * (outMax - outMin);
    }
}
