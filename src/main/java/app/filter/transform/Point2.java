/*
 * A mutable float point that is moved through a Matrix2D and compared by exact float values.
 */
package app.filter.transform;

public final class Point2 {
   public float x;
   public float y;

   public Point2(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public String toString() {
      return "CGPoint(x: " + this.x + ", y: " + this.y + ")";
   }

   /**
    * Returns a new point and leaves this one unchanged; with translate(3, 4), (1, 2) becomes (1·1
    * + 0·2 + 3, 0·1 + 1·2 + 4) = (4, 6).
    */
   public final Point2 transform(Matrix2D with) {
      float newX = with.getA() * this.x + with.getC() * this.y + with.getX();
      float newY = with.getB() * this.x + with.getD() * this.y + with.getY();
      return new Point2(newX, newY);
   }

   public final float getX() {
      return this.x;
   }

   public final float getY() {
      return this.y;
   }

   public final void setX(float value) {
      this.x = value;
   }

   public final void setY(float value) {
      this.y = value;
   }

   /**
    * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the floatToIntBits
    * hash.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Point2)) return false;
      Point2 point = (Point2) other;
      if (Float.compare(this.x, point.x) != 0) return false;
      return Float.compare(this.y, point.y) == 0;
   }

   public int hashCode() {
      int result = Float.floatToIntBits(this.x);
      result = 31 * result + Float.floatToIntBits(this.y);
      return result;
   }
}
