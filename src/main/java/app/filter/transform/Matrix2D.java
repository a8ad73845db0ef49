/*
 * Holds a 2D affine transform that sends a point (p, q) to (a·p + c·q + x, b·p + d·q + y), as
 * Point2.transform applies it. Matrices are chained with multiply, which builds a new instance,
 * starting from IDENTITY, the no-argument constructor or the shared FACTORY presets. Equality and
 * hashing compare all six floats bit-wise through Float.compare and floatToIntBits.
 */
package app.filter.transform;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Matrix2D {
   public static final Matrix2D.Factory FACTORY = new Matrix2D.Factory((DefaultConstructorMarker)null);
   /**
    * One shared identity instance with public mutable fields, so any write to it is seen by every
    * holder.
    */
   public static final Matrix2D IDENTITY;
   public float a;
   public float b;
   public float c;
   public float d;
   public float x;
   public float y;

   public Matrix2D(float a, float b, float c, float d, float x, float y) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.x = x;
      this.y = y;
   }

   /**
    * Lays the matrix out column by column as a 3×3 array, with columns (a, b, 0), (c, d, 0) and
    * (x, y, 1).
    */
   public final float[] toFloatArray() {
      return new float[] { this.a, this.b, (float)0, this.c, this.d, (float)0, this.x, this.y, (float)1 };
   }

   /**
    * Applies the receiver first, then other. Example: translate(5, 0).multiply(scale(2, 3)) gives
    * a = 2, d = 3, x = 10, y = 0, so (1, 1) goes to (6, 1) and then to (12, 3).
    */
   public final Matrix2D multiply(Matrix2D other) {
      float newX = other.a * this.x + other.c * this.y + other.x;
      float newY = this.x * other.b + this.y * other.d + other.y;
      return new Matrix2D(this.a * other.a + this.b * other.c, this.a * other.b + this.b * other.d, this.d * other.c + this.c * other.a, this.c * other.b + this.d * other.d, newX, newY);
   }

   public final float getA() {
      return this.a;
   }

   public final float getB() {
      return this.b;
   }

   public final float getC() {
      return this.c;
   }

   public final float getD() {
      return this.d;
   }

   public final float getX() {
      return this.x;
   }

   public final float getY() {
      return this.y;
   }

   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Matrix2D)) return false;
      Matrix2D matrix = (Matrix2D)other;
      if (Float.compare(this.a, matrix.a) != 0) return false;
      if (Float.compare(this.b, matrix.b) != 0) return false;
      if (Float.compare(this.c, matrix.c) != 0) return false;
      if (Float.compare(this.d, matrix.d) != 0) return false;
      if (Float.compare(this.x, matrix.x) != 0) return false;
      return Float.compare(this.y, matrix.y) == 0;
   }

   public int hashCode() {
      int result = Float.floatToIntBits(this.a);
      result = 31 * result + Float.floatToIntBits(this.b);
      result = 31 * result + Float.floatToIntBits(this.c);
      result = 31 * result + Float.floatToIntBits(this.d);
      result = 31 * result + Float.floatToIntBits(this.x);
      result = 31 * result + Float.floatToIntBits(this.y);
      return result;
   }

   public String toString() {
      return "Matrix2D(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ", x=" + this.x + ", y=" + this.y + ")";
   }

   /**
    * Mask 63 sets all six bits, so this builds the identity, not a zero matrix.
    */
   public Matrix2D() {
      this(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 63, (DefaultConstructorMarker)null);
   }

   // Each set bit of mask replaces the matching argument with its identity default.
   public Matrix2D(float a, float b, float c, float d, float x, float y, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1.0F : a, (mask & 2) != 0 ? 0.0F : b, (mask & 4) != 0 ? 0.0F : c, (mask & 8) == 0 ? d : 1.0F,
            (mask & 16) != 0 ? 0.0F : x, (mask & 32) != 0 ? 0.0F : y);
   }

   static {
      IDENTITY = new Matrix2D(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 63, (DefaultConstructorMarker)null);
   }

   public static final class Factory {
      /**
       * Scales about the origin, by x along the horizontal axis and by y along the vertical one.
       */
      public final Matrix2D scale(float x, float y) {
         return new Matrix2D(x, (float)0, (float)0, y, (float)0, (float)0);
      }

      public final Matrix2D translate(float x, float y) {
         return new Matrix2D((float)1, (float)0, (float)0, (float)1, x, y);
      }

      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
