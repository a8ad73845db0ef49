/*
 * Holds an immutable width and height as floats with value equality, hashing and a text form, and
 * turns itself into a Rect2 anchored at the origin. No sign check is made, so negative or zero
 * sizes are stored as given.
 */
package app.filter.transform;

import util.lang.internal.Preconditions;

public final class Size2 {
    public final float width;
    public final float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    /**
     * A 640x480 size becomes a rect at (0,0) whose getBottomRight is (640,480).
     */
    public final Rect2 toRect() {
        return new Rect2(0.0F, 0.0F, this.width, this.height);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Size2)) {
            return false;
        } else {
            Size2 size = (Size2)other;
            // Compares width first, then height, through Preconditions.equal.
            if (!Preconditions.equal(this.width, size.width)) {
                return false;
            } else if (!Preconditions.equal(this.height, size.height)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the raw float bits of each field with a 31 multiplier, in the same way as Color2.
     */
    public int hashCode() {
        return Float.floatToIntBits(this.width) * 31 + Float.floatToIntBits(this.height);
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
