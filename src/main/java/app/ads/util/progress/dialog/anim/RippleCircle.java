package app.ads.util.progress.dialog.anim;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.ads.util.StringKeys;

public class RippleCircle extends DefaultMarker {
    public boolean started = false;

    public RippleCircle(InvalidateCallback callback, Paint paint, float max) {
        super(callback, paint, 0f, max);
    }

    @Override
    public void draw(long t, long dt, Canvas canvas) {
        float radius = animator.update(dt);
        updateState(t);
        if (!isActive()) return;
        owner.invalidate();
        int alpha;
        if (state == Callback2.SPREAD) {
            float fraction = AnimMath.progress(t, spreadStart, spreadDuration);
            alpha = (int) AnimMath.lerp(255f, 0f, fadeInterpolator.interpolateInverse(fraction));
        } else if (state == Callback2.FADE) {
            float fraction = AnimMath.progress(t, fadeStart, 64f);
            alpha = (int) AnimMath.lerp(255f, 0f, fadeInterpolator.interpolateInverse(fraction));
        } else if (state == Callback2.HIDDEN) {
            alpha = 0;
        } else {
            alpha = 255;
        }
        paint.setAlpha(alpha);
        canvas.drawCircle(centerX(), centerY(), radius, paint);
    }

    public final void updateState(long t) {
        if (state == Callback2.HIDDEN) return;
        if (state == Callback2.PRESSED && t > pressTime + holdDelay) {
            state = Callback2.HOLD;
            started = false;
        }
        if (!started) return;
        if (state == Callback2.HOLD && !animator.isFinished()) {
            state = Callback2.SPREAD;
            spreadStart = t;
        }
        if (state == Callback2.SPREAD && t > spreadStart + spreadDuration) {
            state = Callback2.HIDDEN;
        }
        if (state == Callback2.FADE && t > fadeStart + 64f) {
            state = Callback2.HIDDEN;
        }
    }

    static {
        StringKeys.decode("");
    }

}
