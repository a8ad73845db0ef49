package app.lib.base.core.focus.anim;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A ring drawn at (x, y): its radius moves to a target over the exit duration, and once finished it
 * fades out over the exit duration and ends.
 */
public abstract class FocusRing {
    public final RingAnimationDriver clock;
    public final Paint paint;
    public final int exitDuration;
    public int x;
    public int y;
    public boolean active;
    public boolean ended;
    public boolean cancelled;
    public float fromRadius;
    public float toRadius;
    public long radiusTime = -1;
    public long exitTime = -1;

    public FocusRing(RingAnimationDriver clock, Paint paint, int exitDuration) {
        this.clock = clock;
        this.paint = paint;
        this.exitDuration = exitDuration;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void start() {
        active = true;
        ended = false;
        cancelled = false;
        exitTime = -1;
        clock.invalidate();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void finish(long time) {
        exitTime = time;
        clock.invalidate();
    }

    /** Moves the radius from where it stands now to the given one. */
    public void animateRadius(long time, float radius) {
        fromRadius = radiusAt(time);
        toRadius = radius;
        radiusTime = time;
        clock.invalidate();
    }

    public float radiusAt(long time) {
        if (radiusTime < 0 || exitDuration <= 0) {
            return toRadius;
        }
        float t = Math.min(1f, Math.max(0f, (time - radiusTime) / (float) exitDuration));
        return fromRadius + t * (toRadius - fromRadius);
    }

    /** The ring's opacity (0..1) at the time; a finished ring that has faded out is ended. */
    public float alphaAt(long time) {
        if (exitTime < 0) {
            return 1f;
        }
        float t = exitDuration <= 0 ? 1f : (time - exitTime) / (float) exitDuration;
        if (t >= 1f) {
            ended = true;
            active = false;
            return 0f;
        }
        return 1f - Math.max(0f, t);
    }

    public void draw(long time, Canvas canvas) {
        float alpha = alphaAt(time);
        if (ended) {
            return;
        }
        int old = paint.getAlpha();
        paint.setAlpha((int) (old * alpha));
        canvas.drawCircle(x, y, radiusAt(time), paint);
        paint.setAlpha(old);
    }
}
