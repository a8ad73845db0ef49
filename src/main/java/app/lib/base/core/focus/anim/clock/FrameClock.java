package app.lib.base.core.focus.anim.clock;

import android.os.SystemClock;

/** The time the focus ring's animations are measured in: milliseconds since boot. */
public class FrameClock {
    public long getTime() {
        return SystemClock.uptimeMillis();
    }
}
