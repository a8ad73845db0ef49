package app.ads.util.progress.dialog.anim;

public class CubicBezierInterpolator implements StringDecoder2 {
    public final MenuItem xCurve;
    public final MenuItem yCurve;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.xCurve = new Callback2(x1, x2);
        this.yCurve = new Callback2(y1, y2);
    }

    @Override
    public float interpolate(float input) {
        return this.xCurve.evaluate(this.solveT(input, this.yCurve));
    }

    @Override
    public float interpolateInverse(float input) {
        return this.yCurve.evaluate(this.solveT(input, this.xCurve));
    }

    // Newton's method first, bisection on [0, 1] as a fallback.
    public final float solveT(float target, MenuItem xCurve) {
        float t = target;

        float tRange;
        float threshold;
        for(int maxTValue = 0; maxTValue < 8; ++maxTValue) {
            tRange = xCurve.evaluate(t) - target;
            if(Math.abs(tRange) < 1.0E-6F) {
                return t;
            }

            threshold = xCurve.derivative(t);
            if(Math.abs(threshold) < 1.0E-6F) {
                break;
            }

            t -= tRange / threshold;
        }

        float low = 0.0F;
        float high = 1.0F;
        if(target < 0.0F) {
            return low;
        }

        if(target > 1.0F) {
            return high;
        }

        t = target;
        while(low < high) {
            threshold = xCurve.evaluate(t);
            if(Math.abs(threshold - target) < 1.0E-6F) {
                return t;
            }

            if(target > threshold) {
                low = t;
            } else {
                high = t;
            }

            t = low + (high - low) * 0.5F;
        }

        return t;
    }

    public static class Callback2 implements MenuItem {
        public final float linear;
        public final float quadratic;
        public final float cubic;

        public Callback2(float coordinate1, float coordinate2) {
            this.linear = 3.0F * coordinate1;
            this.quadratic = 3.0F * (coordinate2 - coordinate1) - this.linear;
            this.cubic = 1.0F - this.linear - this.quadratic;
        }

        @Override
        public float evaluate(float t) {
            return ((this.cubic * t + this.quadratic) * t + this.linear) * t;
        }

        @Override
        public float derivative(float t) {
            return (3.0F * this.cubic * t + 2.0F * this.quadratic) * t + this.linear;
        }
    }

    public interface MenuItem {
        float evaluate(float t);

        float derivative(float t);
    }
}
