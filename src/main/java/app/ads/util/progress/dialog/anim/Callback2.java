package app.ads.util.progress.dialog.anim;

import android.os.SystemClock;

public abstract class Callback2 {
    public abstract long now();

    public static class UptimeClock extends Callback2 {
        @Override
        public long now() {
            return SystemClock.uptimeMillis();
        }
    }
}
