package app.puzzle.ui.util;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One picture of a puzzle: its drawable, the matrix that places it and the area it fills.
 */
public class PuzzlePiece {
   public Drawable drawable;
   public Matrix matrix;
   public PuzzleArea container;

   public PuzzlePiece(Drawable drawable, PuzzleArea container, Matrix matrix) {
      this.drawable = drawable;
      this.container = container;
      this.matrix = matrix;
   }

   public Drawable getDrawable() {
      return drawable;
   }

   public PuzzleArea getContainer() {
      return container;
   }

   public int getWidth() {
      return drawable.getIntrinsicWidth();
   }

   public int getHeight() {
      return drawable.getIntrinsicHeight();
   }

   public float getRotation() {
      return PuzzleUtils.getRotation(matrix);
   }

   // The drawable's corners as placed by the matrix, in PuzzleUtils.rectToPoints order.
   public float[] getPoints() {
      float[] points = PuzzleUtils.rectToPoints(new RectF(0, 0, getWidth(), getHeight()));
      matrix.mapPoints(points);
      return points;
   }
}
