/*
 * Draws a blur bitmap stretched over a letterboxed work rectangle and cuts a clear hole in it that
 * the user drags, pinches and rotates. mode selects the drawing: 1 fills the rectangle, 101 cuts a
 * circle of radius around the center, 102 cuts a rotated band of lineHeight through the center,
 * and any other mode draws nothing. setAspectRatio has to run after layout, since it sizes the
 * rectangle, radius and limits from the current bounds. Drawing happens only while enabled is set,
 * which touches, setMode and delayed callbacks switch to show the blur briefly.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

public class MoveableBlurView extends FrameLayout {
    public int mode;
    /**
     * The center of the hole, in this view's coordinates.
     */
    public float centerX;
    public float centerY;
    /**
     * Last touch point or pinch midpoint; it becomes the center only when it lies inside workRect.
     */
    public float touchX;
    public float touchY;
    public int defaultRadius;
    public int radius;
    public Bitmap blurBitmap;
    /**
     * Null until setAspectRatio builds it through updateLayout; it bounds both the blur drawing
     * and where the center may move.
     */
    public Rect workRect;
    public Rect blurSrcRect;
    public Paint blurPaint;
    public PorterDuffXfermode dstOutMode;
    public Rect lineRect;
    /**
     * Band rotation in degrees, applied around the center.
     */
    public float angle;
    public int lineHeight;
    public float angleOffset;
    /**
     * Distance between the first two pointers at the previous pinch event, the base for the next
     * scale ratio.
     */
    public double lastDistance;
    /**
     * radius is kept within minRadius..maxRadius and lineHeight within minRadius..2*maxRadius.
     */
    public int maxRadius;
    public int minRadius;
    public OnMoveListener onMoveListener;
    public int moveCount;
    /**
     * Height-to-width ratio the work rectangle is fitted to.
     */
    public float ratio;
    public boolean enabled;
    public boolean needsInit;
    public int lastAction;

    public MoveableBlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ratio = 1f;
        blurSrcRect = new Rect();
        lineRect = new Rect();
        radius = 0;
        lineHeight = 100;
        moveCount = 0;
        enabled = false;
        needsInit = false;
        dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        blurPaint = new Paint();
        setWillNotDraw(false);
    }

    public void setAspectRatio(float ratio) {
        // needsInit makes updateLayout reset center, default radius and limits from the current
        // view size.
        needsInit = true;
        this.ratio = ratio;
        // resetCenter runs first with the previous default radius and sets mode 0; updateLayout
        // then replaces radius and lineHeight.
        resetCenter();
        if (blurBitmap == null) {
            // Decoded once and kept across calls until recycleBlur drops it.
            blurBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wx);
        }
        // Clearing workRect forces updateLayout to refit it to the new ratio.
        workRect = null;
        updateLayout();
    }

    public final void updateLayout() {
        if (workRect == null) {
            workRect = new Rect();
            // v is the view's height over width: a 1000x2000 view (v=2) with ratio 1.5 takes the
            // else branch, inset (2000-1000*1.5)/2=250, giving 0,250,1000,1750.
            float v = (getBottom() - getTop()) / ((float) (getRight() - getLeft()));
            if (v <= ratio) {
                workRect.left = (int) (getLeft() + (getRight() - getLeft() - (getBottom() - getTop()) / ratio) / 2);
                workRect.right = (int) (getRight() - (getRight() - getLeft() - (getBottom() - getTop()) / ratio) / 2);
                workRect.top = getTop();
                workRect.bottom = getBottom();
            } else {
                workRect.top = (int) (getTop() + (getBottom() - getTop() - (getRight() - getLeft()) * ratio) / 2);
                workRect.bottom = (int) (getBottom() - (getBottom() - getTop() - (getRight() - getLeft()) * ratio) / 2);
                workRect.left = getLeft();
                workRect.right = getRight();
            }
            // Bounds come from parent coordinates; shifting by -left,-top puts them in the view's
            // own coordinates that touches and drawing use.
            workRect.offset(-getLeft(), -getTop());
        }
        if (needsInit) {
            // For a 900px-wide view this gives radius 300, lineHeight 600, minRadius 90 and
            // maxRadius 450.
            setDefaultRadius(getWidth() / 3);
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            touchX = centerX;
            touchY = centerY;
            minRadius = getWidth() / 10;
            maxRadius = getWidth() / 2;
            needsInit = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int actualMode = mode;
        switch (actualMode) {
            case 1:
                if (enabled) {
                    // The paint is shared, and the circle and band modes leave DST_OUT on it, so
                    // it is cleared before drawing the full blur.
                    blurPaint.setXfermode(null);
                    drawBlur(canvas, blurPaint);
                }
                return;
            case 101:
                if (enabled) {
                    drawCircleMode(canvas);
                }
                return;
            case 102:
                if (enabled) {
                    drawLineMode(canvas);
                }
                return;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Modes 0 and 1 do not react to touches.
        if (mode == 0 || mode == 1) {
            return false;
        }
        // Lets the delayed callback posted on ACTION_UP see whether a new action arrived in the
        // meantime.
        lastAction = event.getActionMasked();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press shows the blur but leaves the center in place; only later moves shift
                // it.
                enabled = true;
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (onMoveListener != null) {
                    onMoveListener.onMoveFinished();
                }
                // After 300 ms the blur hides only if the up was the last action, so a quick new
                // touch keeps it shown.
                postDelayed(() -> {
                    enabled = lastAction != MotionEvent.ACTION_UP;
                    invalidate();
                }, 300);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() > 1) {
                    touchX = (event.getX(0) + event.getX(1)) / 2;
                    touchY = (event.getY(0) + event.getY(1)) / 2;
                    moveCenterIfInside(touchX, touchY);
                    // Every pinch picks the offset that continues from the current angle, which
                    // may have been restored.
                    angleOffset = pointerAngle(event) - angle;
                    // Baseline for the scale ratio computed on the next move.
                    lastDistance = pointerDistance(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // Jumps larger than 80px are followed only after they repeat a few times.
                    boolean shouldMove = true;
                    if (Math.abs(touchY - event.getY()) > 80 || Math.abs(touchX - event.getX()) > 80) {
                        // Each large jump adds one, so the fourth in a row is followed; the
                        // counter resets whenever the center actually moves.
                        moveCount++;
                        shouldMove = moveCount > 3;
                    }
                    if (shouldMove) {
                        touchX = event.getX();
                        touchY = event.getY();
                        // Points outside workRect update the touch point but leave the center and
                        // skip the redraw.
                        if (moveCenterIfInside(touchX, touchY)) {
                            invalidate();
                            moveCount = 0;
                        }
                    }
                } else if (event.getPointerCount() >= 2) {
                    double distance = pointerDistance(event);
                    touchX = (event.getX(0) + event.getX(1)) / 2;
                    touchY = (event.getY(0) + event.getY(1)) / 2;
                    if (moveCenterIfInside(touchX, touchY)) {
                        angle = pointerAngle(event) - angleOffset;
                        // Scale is the change since the last move: fingers going from 200 to 250px
                        // apart take radius 300 to 375, then the setter clamps it.
                        float ratio = (float) (distance / lastDistance);
                        switch (mode) {
                            case 102:
                                setLineHeight((int) (getLineHeight() * ratio));
                                break;
                            case 101:
                                setRadius((int) (getRadius() * ratio));
                                break;
                        }
                        invalidate();
                    }
                    // Updated even when the midpoint is outside, so later scaling starts from the
                    // current spread.
                    lastDistance = distance;
                }
                break;
        }
        // Consuming the event keeps the rest of the gesture coming in the touchable modes.
        return true;
    }

    public final double pointerDistance(MotionEvent event) {
        float dx = Math.abs(event.getX(0) - event.getX(1));
        float dy = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(dx * dx + dy * dy);
    }

    public final float pointerAngle(MotionEvent event) {
        // Degrees in -180..180 of the vector from the second pointer to the first.
        float atan2 = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
        return atan2;
    }

    public final boolean moveCenterIfInside(float x, float y) {
        // Coordinates are truncated to int, and Rect.contains excludes the right and bottom edges.
        if (workRect.contains((int) x, (int) y)) {
            centerX = x;
            centerY = y;
            return true;
        }
        return false;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void resetCenter() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        touchX = centerX;
        touchY = centerY;
        // Mode 0 leaves the blur undrawn and ignores touches until a mode is set.
        radius = defaultRadius;
        lineHeight = radius * 2;
        angle = 0;
        angleOffset = 0;
        moveCount = 0;
        mode = 0;
    }

    public void setRadius(int radius) {
        // Before the first updateLayout both limits are 0, so any positive value becomes 0.
        if (radius < minRadius) {
            this.radius = minRadius;
        } else if (radius > maxRadius) {
            this.radius = maxRadius;
        } else {
            this.radius = radius;
        }
        invalidate();
    }

    public final void drawCircleMode(Canvas canvas) {
        // Working in a layer keeps DST_OUT from erasing what lies beneath this view; only the blur
        // just drawn is cut.
        int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        blurPaint.setXfermode(null);
        drawBlur(canvas, blurPaint);
        // DST_OUT clears the destination wherever the source draws, so the filled circle leaves a
        // transparent hole.
        blurPaint.setXfermode(dstOutMode);
        blurPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, blurPaint);
        canvas.restoreToCount(count);
    }

    public void setLineHeight(int height) {
        // For a 900px-wide view the band height stays within 90..900.
        if (height < minRadius) {
            this.lineHeight = minRadius;
        } else if (height > maxRadius * 2) {
            this.lineHeight = maxRadius * 2;
        } else {
            this.lineHeight = height;
        }
        invalidate();
    }

    public final void drawLineMode(Canvas canvas) {
        // The band reaches twice the longer side in each direction, so it crosses the whole view
        // at any rotation.
        int lineWidth = getWidth() > getHeight() ? getWidth() : getHeight();
        int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        blurPaint.setXfermode(null);
        drawBlur(canvas, blurPaint);
        // Rotating after the blur is drawn turns only the band, not the blur.
        canvas.rotate(angle, centerX, centerY);
        blurPaint.setXfermode(dstOutMode);
        lineRect.set(-2 * lineWidth, (int) (centerY - lineHeight / 2), 2 * lineWidth, (int) (centerY + lineHeight / 2));
        canvas.drawRect(lineRect, blurPaint);
        canvas.restoreToCount(count);
    }

    public void setBlurType(int mode) {
        // The new mode's blur is shown briefly through setMode.
        setMode(mode, true);
    }

    public void setDefaultRadius(int defaultRadius) {
        // Also resets radius and sets lineHeight to the diameter.
        this.defaultRadius = defaultRadius;
        this.radius = defaultRadius;
        this.lineHeight = defaultRadius * 2;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void restoreState(int centerX, int centerY, int radius, int lineHeight, float angle) {
        this.centerX = centerX;
        this.centerY = centerY;
        // Zero keeps the current value; these values skip the setters' clamping and no redraw is
        // requested.
        if (radius != 0) {
            this.radius = radius;
        }
        if (lineHeight != 0) {
            this.lineHeight = lineHeight;
        }
        this.angle = angle;
    }

    public float getAngle() {
        return angle;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getWorkRect() {
        return workRect;
    }

    public final void drawBlur(Canvas canvas, Paint paint) {
        if (blurBitmap == null) {
            return;
        }
        // The whole blur bitmap is stretched into workRect, whatever its own aspect ratio.
        blurSrcRect.set(0, 0, blurBitmap.getWidth(), blurBitmap.getHeight());
        canvas.drawBitmap(blurBitmap, blurSrcRect, workRect, paint);
    }

    public void recycleBlur() {
        if (blurBitmap != null) {
            blurBitmap.recycle();
            // With the field null drawBlur draws nothing, and the next setAspectRatio decodes it
            // again.
            blurBitmap = null;
        }
    }

    public void setMode(int mode, boolean show) {
        this.mode = mode;
        if (show) {
            enabled = true;
            invalidate();
            // After 500 ms the blur is hidden again, whatever touches came in between.
            postDelayed(() -> {
                enabled = false;
                invalidate();
            }, 500);
        }
    }

    public interface OnMoveListener {
        /**
         * Called on each ACTION_UP while a touchable mode is set.
         */
        void onMoveFinished();
    }

    /**
     * How far the blur reaches (StickerEditorView's blur mask): the largest radius, or the whole
     * view with fullRange.
     */
    public void setBlurLevel(int maxBlurValue, boolean fullRange) {
        // Only radius is pulled under the new maximum; lineHeight keeps its value until
        // setLineHeight runs.
        maxRadius = fullRange ? Math.max(getWidth(), getHeight()) : maxBlurValue;
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        invalidate();
    }
}
