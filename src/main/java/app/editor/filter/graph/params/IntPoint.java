/*
 * Holds a mutable integer x,y pair, with a mask constructor that zeroes the chosen coordinates.
 */
package app.editor.filter.graph.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntPoint {
    public int x;
    public int y;

    public IntPoint(int i, int i2) {
        this.x = i;
        this.y = i2;
    }

    public final int getY() {
        return this.y;
    }

    public final int getX() {
        return this.x;
    }

    public final void setY(int i) {
        this.y = i;
    }

    public final void setX(int i) {
        this.x = i;
    }

    // Each set bit of the mask replaces the matching coordinate with 0.
    public  IntPoint(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
      // Example: mask 3, which LayerPair uses, gives (0,0) whatever the arguments are; mask 2
      // keeps x and sets y to 0.
      this( (i3 & 1) != 0 ? 0 : i,(i3 & 2) != 0 ? 0 : i2);
    }
}
