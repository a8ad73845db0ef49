package app.ads.util.progress.dialog.anim;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class RippleDrawer implements InvalidateCallback {
    public final InvalidateCallback callback;
    public final AnimationClock clock;
    public final List<Ripple> ripples = new ArrayList<>();
    public boolean invalidated = false;
    public boolean drawing = false;
    public long lastFrameTime = 0L;
    public long currentTime = 0L;

    public RippleDrawer(InvalidateCallback callback, AnimationClock clock) {
        this.callback = callback;
        this.clock = clock;
    }

    @Override
    public void invalidate() {
        if(!this.drawing && !this.invalidated) {
            this.callback.invalidate();
            this.lastFrameTime = this.clock.now();
        }

        this.invalidated = true;
    }

    public void draw(Canvas canvas) {
        this.drawing = true;
        this.invalidated = false;
        this.currentTime = this.clock.now();
        if(this.lastFrameTime <= 0L) {
            this.lastFrameTime = this.currentTime;
        }

        long dt = this.currentTime - this.lastFrameTime;
        this.lastFrameTime = this.currentTime;

        for (Ripple ripple : this.ripples) {
            if(ripple.isActive()) {
                ripple.draw(this.currentTime, dt, canvas);
            }
        }

        if(this.invalidated) {
            this.callback.invalidate();
        } else {
            this.lastFrameTime = -1L;
        }

        this.drawing = false;
    }

    public long getTime() {
        return this.drawing?this.currentTime:(this.invalidated?this.lastFrameTime:this.clock.now());
    }
}
