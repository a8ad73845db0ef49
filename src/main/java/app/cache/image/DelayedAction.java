package app.cache.image;

import android.os.Handler;

public class DelayedAction<T> {
    public Handler handler = new Handler();
    public boolean pending;
    public final T first;
    public final T second;
    public final long delayMillis;
    public final Runnable callback;
    public Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            pending = false;
            if (callback != null) {
                callback.run();
            }
        }
    };

    public DelayedAction(T first, T second, long delayMillis, Runnable callback) {
        this.first = first;
        this.second = second;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    public void start() {
        schedule(delayMillis);
    }

    // Replaces any pending run with a new one after the given delay.
    public void schedule(long delayMillis) {
        handler.removeCallbacks(delayedRunnable);
        handler.postDelayed(delayedRunnable, delayMillis);
    }
}
