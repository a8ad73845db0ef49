/*
 * Holds an immutable triple of short values with value equality, hashing and a labelled text form;
 * the int constructor narrows its arguments and passes them to the short one.
 */
package app.filter.transform;

public final class Face {
  public final short x;
  public final short y;
  public final short z;

  /**
   * The cast keeps only the low 16 bits, so out-of-range ints wrap silently: 40000 is stored as
   * -25536.
   */
  public Face(int x, int y, int z) {
    this((short) x, (short) y, (short) z);
  }

  public Face(short x, short y, short z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Face)) {
      return false;
    } else {
      Face face = (Face) other;
      if (this.x != face.x) {
        return false;
      } else if (this.y != face.y) {
        return false;
      } else if (this.z != face.z) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Each short widens to int before the arithmetic, giving the same 31-based mix that Color2 and
   * Size2 use.
   */
  public int hashCode() {
    return (this.x * 31 + this.y) * 31 + this.z;
  }

  public final short getX() {
    return this.x;
  }

  public final short getY() {
    return this.y;
  }

  public final short getZ() {
    return this.z;
  }

  public String toString() {
    String str = "[Face] x: " + this.x + ", y: " + this.y + ", z: " + this.z;
    return str;
  }
}
