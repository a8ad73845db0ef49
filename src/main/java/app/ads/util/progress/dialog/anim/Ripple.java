package app.ads.util.progress.dialog.anim;

import android.graphics.Canvas;

/** One ripple of the progress animation: RippleDrawer draws each active one every frame. */
public abstract class Ripple {
    public abstract boolean isActive();

    public abstract void draw(long time, long delta, Canvas canvas);
}
