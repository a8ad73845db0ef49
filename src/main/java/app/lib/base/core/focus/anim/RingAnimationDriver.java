package app.lib.base.core.focus.anim;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import app.lib.base.core.focus.anim.clock.FrameClock;

/** Draws the ring animators on the view's canvas and asks for the next frame while one still runs. */
public class RingAnimationDriver {
    public final RingInvalidator invalidator;
    public final FrameClock clock;
    public final List<FocusRing> animators = new ArrayList<>();

    public RingAnimationDriver(RingInvalidator invalidator, FrameClock clock) {
        this.invalidator = invalidator;
        this.clock = clock;
    }

    public long getTime() {
        return clock.getTime();
    }

    public void invalidate() {
        invalidator.invalidate();
    }

    public void draw(Canvas canvas) {
        long time = getTime();
        boolean running = false;
        for (FocusRing animator : animators) {
            if (animator.isActive() && !animator.isEnded()) {
                animator.draw(time, canvas);
                running |= !animator.isEnded();
            }
        }
        if (running) {
            invalidate();
        }
    }
}
