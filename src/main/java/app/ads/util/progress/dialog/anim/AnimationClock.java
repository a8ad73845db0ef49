package app.ads.util.progress.dialog.anim;

import android.os.SystemClock;

public abstract class AnimationClock {
    public abstract long now();

    public static class UptimeClock extends AnimationClock {
        @Override
        public long now() {
            return SystemClock.uptimeMillis();
        }
    }
}
