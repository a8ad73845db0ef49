package app.ads.util.progress.dialog.anim;

public class EasingCurves {
    public static final StringDecoder2 STANDARD = new CubicBezierInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final StringDecoder2 ACCELERATE;

    static {
        new CubicBezierInterpolator(0f, 0f, 0.2f, 1f);
        ACCELERATE = new CubicBezierInterpolator(0.4f, 0f, 1f, 1f);
        new CubicBezierInterpolator(0f, 0f, 1f, 1f);
    }

    public static float blend(StringDecoder2 from, StringDecoder2 to, float value) {
        return to.interpolate(1f - from.interpolateInverse(value));
    }
}
