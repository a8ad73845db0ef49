/*
 * Holds an RGB colour as three public float channels that can be reassigned, with value equality,
 * hashing and a text form. With no constructor declared, a new instance starts at 0, 0, 0.
 */
package app.filter.transform;

import util.lang.internal.Preconditions;

public final class Color2 {
    public float r;
    public float g;
    public float b;

    public final float getR() {
        return this.r;
    }

    public final float getG() {
        return this.g;
    }

    public final float getB() {
        return this.b;
    }

    /**
     * Compares the three channels in r, g, b order through Preconditions.equal and stops at the
     * first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Color2)) {
            return false;
        } else {
            Color2 color = (Color2)other;
            if (!Preconditions.equal(this.r, color.r)) {
                return false;
            } else if (!Preconditions.equal(this.g, color.g)) {
                return false;
            } else if (!Preconditions.equal(this.b, color.b)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mixes each channel's raw float bits with a 31 multiplier, reading the current fields, so
     * changing a colour held as a hash key leaves it under the wrong bucket.
     */
    public int hashCode() {
        return (Float.floatToIntBits(this.r) * 31 + Float.floatToIntBits(this.g)) * 31 + Float.floatToIntBits(this.b);
    }

    public String toString() {
        return "Color(r=" + this.r + ", g=" + this.g + ", b=" + this.b + ")";
    }
}
