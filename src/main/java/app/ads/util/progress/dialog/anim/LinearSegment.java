package app.ads.util.progress.dialog.anim;

import app.ads.util.StringKeys;

public final class LinearSegment {
    public final float start, end;
    public final float startValue, endValue;
    public final float slope;

    public LinearSegment(float start, float end, float startValue, float endValue) {
        this.start = start;
        this.end = end;
        this.startValue = startValue;
        this.endValue = endValue;
        float s = (endValue - startValue) / (end - start);
        this.slope = Float.isNaN(s) ? 0 : s;
    }

    @Override
    public String toString() {
        return StringKeys.decode("")
                + start + StringKeys.decode("") + end + StringKeys.decode("")
                + startValue + StringKeys.decode("") + endValue + StringKeys.decode("");
    }

    public float clamp(float value) {
        return start > end
                ? Math.max(end, Math.min(start, value))
                : Math.max(start, Math.min(end, value));
    }

    public float valueFor(float value) {
        return startValue + (value - start) * slope;
    }

}
