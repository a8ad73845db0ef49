/*
 * Holds four mutable floats given in constructor order first, second, third, fourth; the fields
 * are public, so the getters and direct writes see the same values, although the fields are
 * declared in a different order.
 */
package app.render.gl.geom.util;

public final class FourFloats {

    public float first;
    public float fourth;
    public float second;
    public float third;

    public FourFloats(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final float getFirst() {
        return this.first;
    }

    public final float getThird() {
        return this.third;
    }

    public final float getSecond() {
        return this.second;
    }

    public final float getFourth() {
        return this.fourth;
    }
}
