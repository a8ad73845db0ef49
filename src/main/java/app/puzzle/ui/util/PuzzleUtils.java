/*
 * Geometry helpers for a puzzle piece inside its container area. Several methods rotate the
 * piece's corners and the container's corners into one frame and take axis-aligned bounds. From
 * those bounds they derive the scale needed to cover the container, the gap left on each side, and
 * whether the piece still covers the container. Other methods build a centered cover-fit matrix
 * and read scale and rotation back from a Matrix. Every method that uses sharedMatrix resets it
 * first, so nothing carries over between calls, but each call overwrites it.
 */
package app.puzzle.ui.util;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public class PuzzleUtils {
   /**
    * Scratch buffer refilled by each getMatrixValue call.
    */
   public static final float[] matrixValues = new float[9];
   public static final Matrix sharedMatrix = new Matrix();

   /**
    * Rotates the container corners by minus the piece rotation and divides their bounds by the
    * piece size, taking the larger ratio so both axes cover. For example, a 100x100 container at 0
    * degrees with a 50x200 piece gives max(2, 0.5) = 2. A null piece gives 1.
    */
   public static float calculateScale(PuzzlePiece piece) {
      float scale = 1.0F;
      if (piece != null) {
         sharedMatrix.reset();
         sharedMatrix.setRotate(-piece.getRotation());
         float[] points = rectToPoints(piece.getContainer().getBounds());
         sharedMatrix.mapPoints(points);
         RectF bounds = computeBounds(points);
         scale = Math.max(bounds.width() / piece.getWidth(), bounds.height() / piece.getHeight());
      }

      return scale;
   }

   public static RectF computeBounds(float[] points) {
      // Starting inverted at infinity lets the first point set all four edges.
      RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

      // Points are read as x,y pairs, and a trailing odd value is ignored.
      for (int i = 1; i < points.length; i += 2) {
         // coordinates rounded to one decimal place
         float x = Math.round(points[i - 1] * 10.0F) / 10.0F;
         float y = Math.round(points[i] * 10.0F) / 10.0F;
         float edge = bounds.left;
         if (x < edge) {
            edge = x;
         }

         bounds.left = edge;
         edge = bounds.top;
         if (y < edge) {
            edge = y;
         }

         bounds.top = edge;
         edge = bounds.right;
         // Written as a negated test so that a NaN coordinate keeps the old edge, as the min tests
         // above also do.
         if (!(x > edge)) {
            x = edge;
         }

         bounds.right = x;
         edge = bounds.bottom;
         if (!(y > edge)) {
            y = edge;
         }

         bounds.bottom = y;
      }

      // This only changes anything for empty input, turning the inverted rectangle into one
      // spanning minus to plus infinity.
      bounds.sort();
      return bounds;
   }

   // Gaps by which the unrotated piece overshoots its container, rotated back to the piece's angle.
   public static float[] computeOverflow(PuzzlePiece piece) {
      if (piece == null) {
         return new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      } else {
         sharedMatrix.reset();
         sharedMatrix.setRotate(-piece.getRotation());
         float[] piecePoints = piece.getPoints();
         // Mapping in place on a copy leaves the array returned by getPoints unrotated.
         piecePoints = Arrays.copyOf(piecePoints, piecePoints.length);
         float[] containerPoints = rectToPoints(piece.getContainer().getBounds());
         sharedMatrix.mapPoints(piecePoints);
         sharedMatrix.mapPoints(containerPoints);
         RectF pieceBounds = computeBounds(piecePoints);
         RectF containerBounds = computeBounds(containerPoints);
         float leftGap = pieceBounds.left - containerBounds.left;
         float topGap = pieceBounds.top - containerBounds.top;
         float rightGap = pieceBounds.right - containerBounds.right;
         float bottomGap = pieceBounds.bottom - containerBounds.bottom;
         boolean hasLeft;
         // A positive left or top gap, or a negative right or bottom gap, means the piece edge
         // lies inside the container on that side. For example, piece 10..90 in container 0..100
         // gives left 10 and right -10. Other sides stay 0.
         if (leftGap > 0.0F) {
            hasLeft = true;
         } else {
            hasLeft = false;
         }

         boolean hasTop;
         if (topGap > 0.0F) {
            hasTop = true;
         } else {
            hasTop = false;
         }

         boolean hasRight;
         if (rightGap < 0.0F) {
            hasRight = true;
         } else {
            hasRight = false;
         }

         boolean hasBottom;
         if (bottomGap < 0.0F) {
            hasBottom = true;
         } else {
            hasBottom = false;
         }

         float[] overflow = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
         if (hasLeft) {
            overflow[0] = leftGap;
         }

         if (hasTop) {
            overflow[1] = topGap;
         }

         if (hasRight) {
            overflow[2] = rightGap;
         }

         if (hasBottom) {
            overflow[3] = bottomGap;
         }

         sharedMatrix.reset();
         sharedMatrix.setRotate(piece.getRotation());
         // mapPoints treats the four values as two points, (leftGap, topGap) and (rightGap,
         // bottomGap), rotating them back to the piece angle.
         sharedMatrix.mapPoints(overflow);
         return overflow;
      }
   }

   public static Matrix createDrawableMatrix(PuzzleArea area, Drawable drawable, float padding) {
      return createFitMatrix(area, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), padding);
   }

   // Centers a width x height image on the area and scales it to cover the area.
   public static Matrix createFitMatrix(PuzzleArea area, int width, int height, float padding) {
      RectF bounds = area.getBounds();
      Matrix matrix = new Matrix();
      // width / 2 is integer division, so an odd width of 101 shifts by 50.
      matrix.postTranslate(bounds.centerX() - width / 2, bounds.centerY() - height / 2);
      float imageWidth = width;
      float imageHeight = height;
      float scale;
      // Compares aspect ratios by cross-multiplying. For a 200x100 area and a 100x100 image the
      // test fails, so the scale is (200 + padding) / 100, and the image covers the width and
      // overflows the height.
      if (bounds.height() * imageWidth > bounds.width() * imageHeight) {
         scale = (bounds.height() + padding) / imageHeight;
      } else {
         scale = (bounds.width() + padding) / imageWidth;
      }

      // Scaling about the area center keeps the centered image centered.
      matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
      return matrix;
   }

   public static Matrix createMatrixForView(PuzzlePiece piece, float padding) {
      return createDrawableMatrix(piece.getContainer(), piece.getDrawable(), padding);
   }

   public static float getMatrixScale(Matrix matrix) {
      // Index 0 is MSCALE_X and 3 is MSKEW_Y, so sqrt(a²+c²) gives the uniform scale whatever the
      // rotation. For example, scale 2 rotated 30 degrees gives a = 1.732 and c = 1, hence 2.
      double scaleX = getMatrixValue(matrix, 0);
      double squaredX = Math.pow(scaleX, 2.0);
      double skewY = getMatrixValue(matrix, 3);
      double squaredY = Math.pow(skewY, 2.0);
      double sum = squaredX + squaredY;
      return (float) Math.sqrt(sum);
   }

   public static float getMatrixValue(Matrix matrix, int index) {
      matrix.getValues(matrixValues);
      return matrixValues[index];
   }

   public static float getRotation(Matrix matrix) {
      // After setRotate(θ), index 1 holds -sin θ and index 0 holds cos θ, so atan2 yields -θ.
      // Negating it returns θ in degrees, between -180 and 180.
      return -((float) (Math.atan2(getMatrixValue(matrix, 1), getMatrixValue(matrix, 0)) * (180.0 / Math.PI)));
   }

   public static boolean isContained(PuzzlePiece piece, float degrees) {
      sharedMatrix.reset();
      sharedMatrix.setRotate(-degrees);
      // The two-argument mapPoints writes into these fresh arrays and leaves its inputs untouched.
      // The result is true only when the piece's rotated bounds enclose the container's rotated
      // bounds, with touching edges allowed.
      float[] piecePoints = new float[8];
      float[] containerPoints = new float[8];
      sharedMatrix.mapPoints(piecePoints, piece.getPoints());
      sharedMatrix.mapPoints(containerPoints, rectToPoints(piece.getContainer().getBounds()));
      return computeBounds(piecePoints).contains(computeBounds(containerPoints));
   }

   public static float[] rectToPoints(RectF rect) {
      // Corners run top-left, top-right, bottom-right, bottom-left as x,y pairs.
      float[] points = new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
      return points;
   }

}
