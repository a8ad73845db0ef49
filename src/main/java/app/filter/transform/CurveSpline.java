/*
 * Builds a tone curve from control points: interpolate fits a natural cubic spline through
 * x-sorted points, using the values from secondDerivatives, and samples one clamped point per
 * integer x. signedDistances sorts a copy of the points, interpolates, and pads the range 0..255
 * with y 0 below the first sample and 255 above the last. It then turns each sample into its
 * signed offset from y = x. Points need distinct x values, since the spline divides by x gaps.
 */
package app.filter.transform;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CurveSpline {

    /**
     * Orders points by x only, so points with equal x compare as 0.
     */
    public static final int compare(Point2 p1, Point2 p2) {
        return p1.getX() < p2.getX() ? -1 : p1.getX() > p2.getX() ? 1 : 0;
    }

    // Offset of every curve point from the identity line y = x, negative where the curve lies below it.
    public static final ArrayList<Float> signedDistances(Point2[] points) {
        // An empty array returns null; a single point makes secondDerivatives return null, so the
        // checkNotNull in interpolate throws.
        if (!(points.length == 0)) {
            Point2[] copy = points.clone();
            Arrays.sort(copy, CurveSpline::compare);

            ArrayList<Point2> interpolated = interpolate(copy);
            Intrinsics.checkNotNull(interpolated);

            final Point2 firstPoint = interpolated.get(0);
            // For a first x of 3 this prepends (0,0), (1,0) and (2,0), in that order.
            if (firstPoint.getX() > 0.0F) {
                int x = (int) firstPoint.getX();
                for (int i = x - 1; -1 < i; --i) {
                    interpolated.add(0, new Point2((float) i, 0.0F));
                }
            }

            final Point2 lastPoint = interpolated.get(interpolated.size() - 1);
            if (lastPoint.getX() < 255.0F) {
                int x = ((int) lastPoint.getX()) + 1;
                for (int i = x; i < 256; i++) {
                    interpolated.add(new Point2((float) i, 255.0F));
                }
            }

            ArrayList<Float> distances = new ArrayList<>(interpolated.size());
            for (Point2 curPoint : interpolated) {
                Point2 identityPoint = new Point2(curPoint.getX(), curPoint.getX());
                // The x offsets cancel, so the distance is |x - y|: (10, 14) gives 4 and (10, 6)
                // gives -4.
                float distance = (float) Math.sqrt(Math.pow(identityPoint.getX() - curPoint.getX(), 2.0) +
                        Math.pow(identityPoint.getY() - curPoint.getY(), 2.0));
                if (identityPoint.getY() > curPoint.getY()) {
                    distance = -distance;
                }
                distances.add(distance);
            }
            return distances;
        }
        return null;
    }

    // Second derivatives of the natural cubic spline through the points, from a tridiagonal system.
    public static final ArrayList<Double> secondDerivatives(Point2[] points) {
        int l = points.length;
        if (l <= 1) return null;

        // Each row holds the sub-diagonal, diagonal and super-diagonal entries of one tridiagonal
        // equation.
        double[][] coefficients = new double[l][];
        for (int i = 0; i < l; i++) {
            coefficients[i] = new double[3];
        }
        double[] results = new double[l];

        // Diagonal 1 with right side 0 fixes the second derivative at both ends to 0, the natural
        // spline boundary.
        coefficients[0][1] = 1.0;
        coefficients[0][0] = 0.0;
        coefficients[0][2] = 0.0;

        final int lLess1 = l - 1;
        int i = 1;
        while (i < lLess1) {
            Point2 pcur = points[i];
            Point2 pprev = points[i - 1];
            Point2 pnext = points[i + 1];
            // For x values 0, 50, 100 the middle row is 50/6, 100/3, 50/6, and its right side is
            // the difference of the two neighbouring slopes.
            coefficients[i][0] = (pcur.getX() - pprev.getX()) / 6.0;
            coefficients[i][1] = (pnext.getX() - pprev.getX()) / 3.0;
            coefficients[i][2] = (pnext.getX() - pcur.getX()) / 6.0;
            results[i] = (double) (pnext.getY() - pcur.getY()) / (pnext.getX() - pcur.getX()) - (double) (pcur.getY() - pprev.getY()) / (pcur.getX() - pprev.getX());
            ++i;
        }

        results[0] = 0.0;
        results[l - 1] = 0.0;

        coefficients[l - 1][1] = 1.0;
        coefficients[l - 1][0] = 0.0;
        coefficients[l - 1][2] = 0.0;

        i = 1;
        // Forward sweep removes each sub-diagonal entry using the row above.
        while (i < l) {
            final double k = coefficients[i][0] / coefficients[i - 1][1];
            coefficients[i][1] -= k * coefficients[i - 1][2];
            coefficients[i][0] = 0.0;
            results[i] -= k * results[i - 1];
            ++i;
        }

        i = l - 2;
        // Backward sweep removes each super-diagonal entry using the row below, leaving only
        // diagonals.
        while (-1 < i) {
            final double k = coefficients[i][2] / coefficients[i + 1][1];
            coefficients[i][1] -= k * coefficients[i + 1][0];
            coefficients[i][2] = 0.0;
            results[i] -= k * results[i + 1];
            --i;
        }

        ArrayList<Double> resArr = new ArrayList<>(l);
        for (int k = 0; k < l; k++) {
            resArr.add(results[k] / coefficients[k][1]);
        }
        return resArr;
    }

    // Samples the spline at every integer x between the points, clamped to 0..255.
    public static final ArrayList<Point2> interpolate(Point2[] points) {
        ArrayList<Double> y2 = secondDerivatives(points);
        Intrinsics.checkNotNull(y2);

        final int n = y2.size();
        if (n < 1) return null;

        double[] y2Arr = new double[n];
        for (int i = 0; i < n; i++) {
            y2Arr[i] = y2.get(i);
        }

        ArrayList<Point2> tmp = new ArrayList<>(n + 1);

        int ix = 0;
        final int nLess1 = n - 1;
        // Each segment samples integer x from the truncated left x up to, but not including, the
        // truncated right x, so the last point is never sampled here.
        while (ix < nLess1) {
            Point2 ix1 = points[ix];
            Point2 ix2 = points[ix + 1];
            int stepSize = (int) ix1.getX();
            int maxStep = (int) ix2.getX();

            for (int step = stepSize; step < maxStep; ++step) {
                float independent = (float) step;
                double dependent;
                // Linear weights of the two ends: in a segment from 0 to 100, x 25 gives a 0.75
                // and b 0.25.
                double a = (double) 1 - (double) (independent - ix1.getX()) / (ix2.getX() - ix1.getX());
                double b = (double) (independent - ix1.getX()) / (ix2.getX() - ix1.getX());
                double span = ix2.getX() - ix1.getX();

                // Linear blend plus a cubic correction from both ends' second derivatives, which
                // is 0 at either end.
                dependent = a * (double) ix1.getY() + b * (double) ix2.getY() +
                        span * span / 6 * ((a * a * a - a) * y2Arr[ix] + (b * b * b - b) * y2Arr[ix + 1]);

                if (dependent > 255.0) {
                    dependent = 255.0;
                } else if (dependent < 0.0) {
                    dependent = 0.0;
                }
                tmp.add(new Point2((float) independent, (float) Math.round(dependent)));
            }

            ix++;
        }

        // Points spanning x 0 to 255 give exactly 255 samples, so the last input point is appended
        // as given to reach 256.
        if (tmp.size() == 255) {
            tmp.add(points[points.length - 1]);
        }

        return tmp;
    }
}
