/*
 * Computes cubic easing from begin to begin + change over duration.
 */
package interpolator.easing;

public class CubicEasing implements Easing {

    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        // Time is measured in half-durations. For example, time 0.5 and duration 2 give t = 0.5,
        // so the result is begin + change/16.
        if ((time = time / (duration / 2)) < 1) return change / 2 * time * time * time + begin;
        return change / 2 * ((time -= 2) * time * time + 2) + begin;
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        return change * ((time = time / duration - 1) * time * time + 1) + begin;
    }
}
