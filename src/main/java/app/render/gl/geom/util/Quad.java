/*
 * Models a four-cornered shape with corners lt, rt, lb, rb held as Vec2 objects, plus cached
 * width, height and center. The cached values change only when updateWidth, updateHeight or
 * computeCenter is called, so replacing corners with setRect leaves them stale. normalize and
 * toScreen build new quads by converting each corner through Vec2, and toArray flattens the
 * corners into a float array.
 */
package app.render.gl.geom.util;

import android.graphics.RectF;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Quad {

    /**
     * Cached lengths; they stay 0 until updateHeight and updateWidth run.
     */
    public float height;
    public float width;
    public Vec2 lb;
    public Vec2 center;
    public Vec2 lt;
    public Vec2 rb;
    public Vec2 rt;

    public final String toString() {
        return "lt=" + this.lt + ",rt=" + this.rt + ",lb=" + this.lb + ",rb=" + this.rb;
    }

    public final float distance(Vec2 p1, Vec2 p2) {
        return (float) Math.sqrt(Math.pow(p1.getX() - p2.getX(), 2.0d) + Math.pow(p1.getY() - p2.getY(), 2.0d));
    }

    public final Vec2 computeCenter() {
        // Averages the four corners; e.g. the default square gives (0,0).
        this.center = this.lt.add(this.rt).add(this.lb).add(this.rb).scale(0.25f);
        return this.center;
    }

    public Quad(Vec2 lt, Vec2 rt, Vec2 lb, Vec2 rb) {
        this.lt = lt;
        this.rt = rt;
        this.lb = lb;
        this.rb = rb;
        this.center = new Vec2(0.0f, 0.0f);
    }

    public final Vec2 getRb() {
        return this.rb;
    }

    public final Vec2 getLt() {
        return this.lt;
    }

    public final float[] toArray() {
        float lb_x = this.lb.getX();
        float lb_y = this.lb.getY();
        float rb_x = this.rb.getX();
        float rb_y = this.rb.getY();
        float lt_x = this.lt.getX();
        float lt_y = this.lt.getY();
        float rt_x = this.rt.getX();
        float rt_y = this.rt.getY();
        // Order is lb, rb, lt, rt, not constructor order; e.g. the default quad yields -1,-1,
        // 1,-1, -1,1, 1,1.
        return new float[]{lb_x, lb_y, rb_x, rb_y, lt_x, lt_y, rt_x, rt_y};
    }

    /**
     * The new Quad holds the same corner objects, so Vec2.setX/setY on a corner affects both.
     * Width and height are not copied, and the center resets to (0,0).
     */
    public final Quad copy() {
        return new Quad(this.lt, this.rt, this.lb, this.rb);
    }

    public final float updateWidth() {
        // Width is the lt-to-rt edge length, so it ignores the lb-rb edge if the quad is not a
        // rectangle.
        float width = distance(this.lt, this.rt);
        this.width = width;
        return width;
    }

    public final void setRect(RectF rect) {
        // Replaces corners with new Vec2 objects, so a quad made earlier by copy() no longer
        // shares them.
        this.lt = new Vec2(rect.left, rect.top);
        this.rt = new Vec2(rect.right, rect.top);
        this.lb = new Vec2(rect.left, rect.bottom);
        this.rb = new Vec2(rect.right, rect.bottom);
    }

    public final Quad normalize(float screenWidth, float screenHeight) {
        // Each corner goes from screen to normalized coordinates; e.g. with 1080x1920 a corner at
        // (540,480) becomes (0,0.5).
        return new Quad(this.lt.normalize(screenWidth, screenHeight), this.rt.normalize(screenWidth, screenHeight), this.lb.normalize(screenWidth, screenHeight), this.rb.normalize(screenWidth, screenHeight));
    }

    public final Quad normalizeInt(int width, int height) {
        return normalize(width, height);
    }

    public final float updateHeight() {
        // Height is the lt-to-lb edge length.
        float height = distance(this.lt, this.lb);
        this.height = height;
        return height;
    }

    public final Quad toScreen(float screenWidth, float screenHeight) {
        return new Quad(this.lt.toScreen(screenWidth, screenHeight), this.rt.toScreen(screenWidth, screenHeight), this.lb.toScreen(screenWidth, screenHeight), this.rb.toScreen(screenWidth, screenHeight));
    }

    public final Quad toScreenInt(int width, int height) {
        return toScreen(width, height);
    }

    public Quad() {
        // Mask 15 sets all four bits, so every corner gets the default square (-1,1), (1,1),
        // (-1,-1), (1,-1).
        this(null, null, null, null, 15, null);
    }

    public final Vec2 getLb() {
        return this.lb;
    }

    public final Vec2 getRt() {
        return this.rt;
    }

    // Corners whose bit is set in the mask default to the full normalized square.
    public Quad(Vec2 lt, Vec2 rt, Vec2 lb, Vec2 rb, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new Vec2(-1.0f, 1.0f) : lt, (mask & 2) != 0 ? new Vec2(1.0f, 1.0f) : rt, (mask & 4) != 0 ? new Vec2(-1.0f, -1.0f) : lb, (mask & 8) != 0 ? new Vec2(1.0f, -1.0f) : rb);
    }
}
