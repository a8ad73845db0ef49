/*
 * Mutable 2D point whose arithmetic methods return new Vec2 objects, so only setX, setY or writes
 * to the public fields alter a point that may be shared, for example by Quad copies.
 */
package app.render.gl.geom.util;

public final class Vec2 {

    public float x;
    public float y;

    public final void setX(float f) {
        this.x = f;
    }

    public final void setY(float f) {
        this.y = f;
    }

    public Vec2(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final Vec2 add(Vec2 other) {
        return new Vec2(this.x + other.x, this.y + other.y);
    }

    public final Vec2 scale(float scale) {
        return new Vec2(this.x * scale, this.y * scale);
    }

    // Maps a screen point to the [-1, 1] range with the y axis pointing up.
    public final Vec2 normalize(float f, float f2) {
        return new Vec2(((this.x / f) - 0.5f) * 2.0f, -(((this.y / f2) - 0.5f) * 2.0f));
    }

    public final Vec2 toScreen(float f, float f2) {
        // Inverse of normalize: x in [-1,1] maps to [0,f] and y is flipped back; e.g. (0,0.5) with
        // 1080x1920 gives (540,480).
        return new Vec2((0.5f + (this.x * 0.5f)) * f, (0.5f - (this.y * 0.5f)) * f2);
    }

    public String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
