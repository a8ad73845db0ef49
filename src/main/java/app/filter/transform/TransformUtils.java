package app.filter.transform;

import kotlin.NoWhenBranchMatchedException;

public final class TransformUtils {
   /**
    * Rotation is applied before the translation, because multiply applies its receiver first. With
    * W and H from originalSize: angle90 maps (x, y) to (W - y, x), angle180 maps it to (W - x, H -
    * y), and angle270 maps it to (y, H - x).
    */
   public static final Matrix2D rotationMatrix(Rotation rotation, Size2 originalSize) {
      Matrix2D matrix;
      switch(rotation) {
      case none:
         // none returns the shared IDENTITY instance, not a new matrix.
         matrix = Matrix2D.IDENTITY;
         break;
      case angle90:
         matrix = baseRotationMatrix(rotation).multiply(Matrix2D.FACTORY.translate(originalSize.getWidth(), (float)0));
         break;
      case angle180:
         matrix = baseRotationMatrix(rotation).multiply(Matrix2D.FACTORY.translate(originalSize.getWidth(), originalSize.getHeight()));
         break;
      case angle270:
         matrix = baseRotationMatrix(rotation).multiply(Matrix2D.FACTORY.translate((float)0, originalSize.getHeight()));
         break;
      // Reached only by a constant not listed here. A null rotation throws NullPointerException at
      // the switch instead.
      default:
         throw new NoWhenBranchMatchedException();
      }

      return matrix;
   }

   public static final Matrix2D baseRotationMatrix(Rotation rotation) {
      Matrix2D matrix;
      switch(rotation) {
      case none:
         matrix = new Matrix2D((float)1, (float)0, (float)0, (float)1, (float)0, (float)0);
         break;
      case angle90:
         matrix = new Matrix2D((float)0, (float)1, (float)-1, (float)0, (float)0, (float)0);
         break;
      case angle180:
         matrix = new Matrix2D((float)-1, (float)0, (float)0, (float)-1, (float)0, (float)0);
         break;
      case angle270:
         matrix = new Matrix2D((float)0, (float)-1, (float)1, (float)0, (float)0, (float)0);
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return matrix;
   }
}
