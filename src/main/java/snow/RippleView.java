/*
 * Shows a focus indicator as rings. A CenterFocusRing and a GrowingRingAnimator share one
 * RingAnimationDriver, which calls back into this view as its RingInvalidator and is drawn in
 * onDraw. onMeasure fits the view to the aspect ratio and sets the clip rectangle. The centre ring
 * is placed at the clip centre on the first draw and after later measures, and onTouch moves both
 * rings to a touch point. Through FocusIndicator, callers position with onTouch, then call start,
 * then update per frame, and finish ends whatever is still running.
 */
package snow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import app.core.startup.main.model.AspectRatio;
import app.lib.base.core.StringDecoder2;
import app.lib.base.core.focus.anim.RingInvalidator;
import app.lib.base.core.focus.anim.GrowingRingAnimator;
import app.lib.base.core.focus.anim.RangeMapper;
import app.lib.base.core.focus.anim.RingAnimationDriver;
import app.lib.base.core.focus.anim.FocusRing;
import app.lib.base.core.focus.anim.FocusIndicator;
import app.lib.base.core.focus.anim.CenterFocusRing;
import app.lib.base.core.focus.anim.clock.FrameClock;

public class RippleView extends View implements FocusIndicator, RingInvalidator {

    public float  currentRadius;
    public AspectRatio aspectRatio;
    public int    width    = 0;
    public int    height   = 0;
    @Nullable
    public RectF  clipRect;
    /**
     * Centring waits for the first draw so that onMeasure has set clipRect by then.
     */
    public boolean       firstDraw;

    public final RingAnimationDriver       frameClock;
    public final RangeMapper interpolator;
    public final GrowingRingAnimator fadeAnimator;
    public final CenterFocusRing centerAnimator;
    public final float        baseRadius;

    /**
     * This stays null until the first update, and until then setRadius does nothing.
     */
    public FocusRing radiusAnimator;

    static {
        StringDecoder2.decode("JwVaIB4zA1cyOwgPTg==");
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();
        Paint     paint     = createPaint(resources, R.color.k3);
        float     minRadius = resources.getDimensionPixelSize(R.dimen.hj);
        float     maxRadius = resources.getDimensionPixelSize(R.dimen.hi);
        baseRadius = resources.getDimensionPixelSize(R.dimen.hh);
        // It is built over 0..1 and the minimum and maximum radius dimensions. setRadiusRatio
        // normalizes and then scales through it.
        interpolator = new RangeMapper(0, 1, minRadius, maxRadius);
        frameClock = new RingAnimationDriver(this, new FrameClock());
        centerAnimator = new CenterFocusRing(this.frameClock, paint, 1000, 250);
        fadeAnimator = new GrowingRingAnimator(this.frameClock, paint, 250);
        // Both rings are registered with the driver so that its draw pass renders them.
        frameClock.animators.add(this.centerAnimator);
        frameClock.animators.add(this.fadeAnimator);

        firstDraw = true;
        currentRadius = baseRadius;
    }

    private void setRadius(float radius) {
        final long time = frameClock.getTime();
        // Radii of 0.1 or less are ignored, and so is any radius before update has set
        // radiusAnimator.
        if (radiusAnimator != null && radius > 0.1f) {
            radiusAnimator.animateRadius(time, radius);
            currentRadius = radius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (firstDraw) {
            firstDraw = false;
            updateCenter();
        }

        if (clipRect != null) {
            // Below API 28 the previous clip is replaced. From API 28, ops other than intersect
            // and difference are rejected, so the default intersect is used.
            if (Build.VERSION.SDK_INT < 28) {
                canvas.clipRect(clipRect, Region.Op.REPLACE);
            }
            else {
                canvas.clipRect(clipRect);
            }
        }
        frameClock.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int initialWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int initialHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth;
        int measuredHeight;

        // With no ratio the full size is used. Otherwise the ratio is fitted as in
        // AspectGLSurfaceView, for example 1080x1920 at 4:3 gives 1080x810.
        if(aspectRatio == null){
            measuredWidth = initialWidth;
            measuredHeight = initialHeight;
        } else if (initialWidth < initialHeight * aspectRatio.getWidth() / aspectRatio.getHeight()) {
                measuredWidth = initialWidth;
                measuredHeight = initialWidth * aspectRatio.getHeight() / aspectRatio.getWidth();
            } else {
                measuredHeight = initialHeight;
                measuredWidth = initialHeight * aspectRatio.getWidth() / aspectRatio.getHeight();
            }
        height = measuredHeight;
        width = measuredWidth;

        setMeasuredDimension(measuredWidth,measuredHeight);

        // Each measure pass rebuilds the clip and resets the radius to the base size.
        clipRect = new RectF(0, 0, measuredWidth, measuredHeight);
        currentRadius = baseRadius;
        // Before the first draw, onDraw does the centring itself.
        if (!firstDraw) {
            updateCenter();
        }
    }

    @Override
    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        // This only invalidates, so the new ratio changes the size only on the next measure pass.
        invalidate();
    }
    public void setRadiusRatio(float ratio) {
        setRadius(interpolator.scale(interpolator.normalize(ratio)));
    }

    public final void updateCenter() {
        Point center = getCenter();
        centerAnimator.setX(center.x);
        centerAnimator.setY(center.y);
    }

    public final Point getCenter() {
        // A degenerate clip with area of 0.01 or less falls back to the view's centre.
        if (clipRect != null && clipRect.width() * clipRect.height() > 0.01f) {
            return new Point((int) clipRect.centerX(), (int) clipRect.centerY());
        }
        return new Point(getWidth() / 2, getHeight() / 2);
    }

    @Override
    public void start() {
        fadeAnimator.start();
        centerAnimator.start();
    }

    @Override
    public void update() {
        frameClock.invalidate();
        final long time = frameClock.getTime();

        if(centerAnimator.isActive() && !centerAnimator.isEnded())
            centerAnimator.animate(time);

        // The growing ring animates from 0 up to currentRadius. Assigning it to radiusAnimator
        // afterwards is what enables later setRadius calls.
        fadeAnimator.animate(time, 0.0f, currentRadius);
        radiusAnimator = fadeAnimator;
    }

    public final Paint createPaint(final Resources resources, int color) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(resources.getColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(resources.getDimension(R.dimen.hk));
        return paint;
    }

    @Override
    public boolean onTouch(final float x, final float y) {
        // Touches at or beyond the measured width or height are refused and leave both rings where
        // they are.
        if (x >= width || y >= height) return false;
        centerAnimator.setX((int) x);
        centerAnimator.setY((int) y);
        fadeAnimator.setX((int) x);
        fadeAnimator.setY((int) y);
        return true;
    }

    @Override
    public void finish() {
        final long time = frameClock.getTime();
        // Only animators that are still running are finished, so repeated calls are ignored.
        if(fadeAnimator.isActive() && !fadeAnimator.isEnded() && !fadeAnimator.isCancelled())
            fadeAnimator.finish(time);
        if(centerAnimator.isActive() && !centerAnimator.isEnded())
            centerAnimator.finish(time);
    }
}
