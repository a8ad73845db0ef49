package app.lib.base.core.focus.anim;

import android.graphics.Paint;

/** The ring at the focus centre: fades in from start() over the enter duration; animate or finish fades it out. */
public class CenterFocusRing extends FocusRing {
    public final int enterDuration;
    public long enterTime = -1;

    public CenterFocusRing(RingAnimationDriver clock, Paint paint, int enterDuration, int exitDuration) {
        super(clock, paint, exitDuration);
        this.enterDuration = enterDuration;
    }

    @Override
    public void start() {
        enterTime = clock.getTime();
        super.start();
    }

    /** Gives way to the radius ring: the running centre ring fades out. */
    public void animate(long time) {
        finish(time);
    }

    /** An exit already under way goes on (a second finish does not bring the ring back). */
    @Override
    public void finish(long time) {
        if (exitTime < 0) {
            super.finish(time);
        }
    }

    @Override
    public float alphaAt(long time) {
        float alpha = super.alphaAt(time);
        if (enterTime < 0 || enterDuration <= 0) {
            return alpha;
        }
        return alpha * Math.min(1f, Math.max(0f, (time - enterTime) / (float) enterDuration));
    }
}
