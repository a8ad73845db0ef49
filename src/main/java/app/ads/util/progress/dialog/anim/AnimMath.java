package app.ads.util.progress.dialog.anim;

public class AnimMath {
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static float progress(long value, long start, float range) {
        return value <= start ? 0 : (value - start) / range;
    }
}
