/*
 * Represents a one-dimensional affine map p' = s·p + x as a small mutable value, chained through
 * multiply and built from the shared FACTORY presets. The defaulting constructors fill in s = 1
 * and x = 0, so the no-argument form gives the identity, not a zero map.
 */
package app.filter.transform;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Matrix1D {
   public static final Matrix1D.Factory FACTORY = new Matrix1D.Factory((DefaultConstructorMarker)null);
   public float s;
   public float x;

   public Matrix1D(float s, float x) {
      this.s = s;
      this.x = x;
   }

   /**
    * Composes so the receiver applies first: the result computes other.s·(s·p + x) + other.x.
    */
   public final Matrix1D multiply(Matrix1D other) {
      return new Matrix1D(this.s * other.s, other.s * this.x + other.x);
   }

   public Matrix1D() {
      this(0.0F, 0.0F, 3, (DefaultConstructorMarker)null);
   }

   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Matrix1D)) return false;
      Matrix1D matrix = (Matrix1D)other;
      if (Float.compare(this.s, matrix.s) != 0) return false;
      return Float.compare(this.x, matrix.x) == 0;
   }

   public int hashCode() {
      int result = Float.floatToIntBits(this.s);
      result = 31 * result + Float.floatToIntBits(this.x);
      return result;
   }

   public String toString() {
      return "Matrix1D(s=" + this.s + ", x=" + this.x + ")";
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public Matrix1D(float s, float x, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1.0F : s, (mask & 2) != 0 ? 0.0F : x);
   }

   public static final class Factory {
      public final Matrix1D scale(float s, float pivot) {
         // Keeps pivot fixed: with s = 2 and pivot = 10, x becomes -10, so 10 maps to 2·10 - 10 =
         // 10.
         return new Matrix1D(s, -pivot * s + pivot);
      }

      public final Matrix1D translate(float x) {
         return new Matrix1D(1.0F, x);
      }

      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
