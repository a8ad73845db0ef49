/*
 * Maps each point of an array through one Matrix2D into a new, presized list in the same order,
 * leaving input points unchanged.
 */
package app.filter.transform;

import java.util.ArrayList;
import java.util.List;

public final class PointTransforms {
   public static final List<Point2> transformPoints(Point2[] points, Matrix2D with) {
      ArrayList<Point2> destination = new ArrayList<>(points.length);

      for (Point2 point : points) {
         destination.add(point.transform(with));
      }

      return destination;
   }
}
