package app.lib.base.core.focus.anim;

import android.graphics.Paint;

/** The ring that grows from a start radius to the target radius, then follows radius changes. */
public class GrowingRingAnimator extends FocusRing {
    public GrowingRingAnimator(RingAnimationDriver clock, Paint paint, int exitDuration) {
        super(clock, paint, exitDuration);
    }

    public void animate(long time, float startRadius, float targetRadius) {
        if (!active) {
            start();
        }
        fromRadius = startRadius;
        toRadius = targetRadius;
        radiusTime = time;
    }
}
