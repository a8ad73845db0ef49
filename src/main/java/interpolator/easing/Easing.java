/*
 * Maps elapsed time within duration to a value starting at begin and moving by change.
 */
package interpolator.easing;

public interface Easing {

    double easeInOut(double time, double begin, double change, double duration);

    double easeOut(double time, double begin, double change, double duration);
}
