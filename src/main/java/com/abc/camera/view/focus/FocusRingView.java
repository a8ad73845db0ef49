/*
 * Draws a tap-to-focus marker on a camera preview: a white outer circle whose radius animates
 * between two sizes, a pulsing inner dot or ring, and, once focus locks, a vertical brightness
 * slider with a sun-shaped handle and a centre icon. A tap goes through focusAt or startFocus,
 * which set a state, start the animators and post hideFocus one second later. hideFocus picks the
 * next state and schedules a delayed handler message that hides everything. The animator update
 * listeners only set fields, while the endlessly repeating tick animator invalidates the view
 * every 30 ms so onDraw repaints with the latest values, all in a canvas rotated by rotationAngle
 * around the centre.
 */
package com.abc.camera.view.focus;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.strings.StringDecoder2;

public class FocusRingView extends View  {

    /**
     * Used as the what of the hide message and also, by setBrightness and confirmBrightness, as
     * its delay in milliseconds, so the slider stays up 3500 ms after the last change.
     */
    private static final int MSG_ID_HIDE_BRIGHTNESS = 3500;
    /**
     * onDraw paints nothing in STATE_HIDE; the three show states draw a filled dot,
     * STATE_SHOW_BRIGHTNESS draws the slider and icon, and the two hide states draw a stroked
     * ring.
     */
    private static final int STATE_HIDE = -1;
    private static final int STATE_SHOW_START = 0;
    private static final int STATE_SHOW_HALF = 1;
    private static final int STATE_SHOW_FULL = 2;
    private static final int STATE_SHOW_BRIGHTNESS = 3;
    private static final int STATE_HIDE_HALF = 4;
    private static final int STATE_HIDE_FULL = 5;

    public Paint paint;
    public Bitmap focusBitmap;
    public Rect bitmapSrcRect;
    public int viewWidth;
    public int viewHeight;
    public float iconWidth;
    public float iconHeight;
    /**
     * Scale for the centre icon, driven from 0.6 up to 1.0 by expandAnimator as the radius grows.
     */
    public float iconScale;

    public float maxRadius;
    public float minRadius;
    public int animationDuration;
    /**
     * Current outer circle radius in pixels, moved between minRadius and maxRadius by the shrink
     * and expand animators.
     */
    public float radius;

    /**
     * Radius of the inner dot or ring, pulsed between minRingWidth and maxRingWidth.
     */
    public float ringWidth;
    public float minRingWidth;
    public float ringStrokeWidth;
    public float maxRingWidth;
    public int pulseDuration;
    public float outerStrokeWidth;     // 外环不会改变，radius发生改变

    public float tickOrbitRadius;
    public float brightnessRange;      // 上下滑动的范围
    public float thinStrokeWidth;      // 除白色外，其他阴影部分颜色线段的线宽
    public float dotRadius;            // 白色圆圈半径
    public float tickInset;            // 白色线段和刻度线之间的间隔
    public float tickStrokeWidth;      // 刻度线的线宽
    public float tickLength;           // 刻度线的长度
    public float tickPadding;

    /**
     * Degrees; the side checks in drawBrightnessSlider expect 0 to 359, and rotateTo folds 360
     * back to 0.
     */
    public int rotationAngle;
    public int ringColor = Color.WHITE;
    /**
     * Color of the thin track lines above and below the slider dot.
     */
    public int tickColor = Color.parseColor(StringDecoder2.decode("QlMJMwsHDF8z"));
    public int brightness = 50;        // 0-100

    public int state = STATE_HIDE;

    /**
     * Focus point in view pixels; if either is 0, onDraw substitutes the view centre.
     */
    public int centerX;
    public int centerY;

    // animator
    public ValueAnimator expandAnimator;
    public ValueAnimator shrinkAnimator;
    public ValueAnimator pulseAnimator;
    public ValueAnimator tickAnimator;
    public ValueAnimator rotateAnimator;

    public Handler handler;
    /**
     * No-op default so focusAt can call it before any listener is set; setListener may still store
     * null, which focusAt checks.
     */
    public FocusListener listener = new FocusListener() {
        @Override
        public void onTapInside() {}
    };
    /**
     * Posted one second after each focus start; calls hideFocus as if exposure were released and
     * locked.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideFocus(true, true);
        }
    };
    /**
     * Only 0 or 1, as setUIMode rejects other values; 1 skips drawing the slider and icon,
     * shortens the slider timeout to 1500 ms and disables the tap-inside check in focusAt.
     */
    public int uiMode = 0;

    static {
        StringDecoder2.decode("JwVaIB4zA1cyOwgPTg==");
    }

    public FocusRingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Bound to the main looper, so the hide message runs on the UI thread alongside onDraw.
        handler = new Handler(this.getContext().getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_ID_HIDE_BRIGHTNESS) {
                    // Cancelling tickAnimator fires its onAnimationCancel, which invalidates the
                    // view so the hidden state repaints as empty.
                    state = STATE_HIDE;
                    tickAnimator.cancel();
                    shrinkAnimator.cancel();
                    expandAnimator.cancel();
                }
            }
        };
        initView();
    }

    public int getBrightness() {
        return brightness;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_HIDE) return;
        // Nothing is drawn until onMeasure has stored a size.
        if (viewWidth == 0 && viewHeight == 0) return;
        // If either coordinate is 0, both are replaced by the view centre.
        if (centerX == 0 || centerY == 0){
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
        }
        canvas.rotate(rotationAngle, centerX, centerY);
        drawOuterRing(canvas);
        // The show states draw a solid dot whose radius follows pulseAnimator.
        if (state == STATE_SHOW_HALF || state == STATE_SHOW_HALF || state == STATE_SHOW_FULL || state == STATE_SHOW_START) {
            drawRing(canvas, true);
        }
        if (state == STATE_SHOW_BRIGHTNESS) {
            drawBrightnessSlider(canvas);
            drawCenterIcon(canvas);
        }
        // The hide states draw only a thin stroked ring of that radius.
        if (state == STATE_HIDE_HALF || state == STATE_HIDE_FULL) {
            drawRing(canvas, false);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for onDraw's size check and its fallback centre.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setBrightness(int brightness) {
        // Ignored unless the slider is showing; out-of-range input is clamped, e.g. 130 becomes
        // 100, and each accepted change restarts the 3500 ms hide timer.
        if (state != STATE_SHOW_BRIGHTNESS) return;
        if (brightness > 100) {
            brightness = 100;
        } else if (brightness < 0) {
            brightness = 0;
        }
        this.brightness = brightness;
        scheduleHide(MSG_ID_HIDE_BRIGHTNESS);
        invalidate();
    }

    public void setListener(FocusListener listener) {
        this.listener = listener;
    }

    public void setUIMode(int mode) {
        if (mode != 0 && mode != 1) return;
        uiMode = mode;
    }

    public void cancelFocus() {
        // Drops any pending hide message so it cannot fire later during a new focus; cancelling
        // tickAnimator triggers the redraw.
        handler.removeMessages(MSG_ID_HIDE_BRIGHTNESS);
        state = STATE_HIDE;
        tickAnimator.cancel();
        shrinkAnimator.cancel();
        expandAnimator.cancel();
    }

    public final void drawBrightnessSlider(Canvas canvas) {
        if (uiMode == 1) {
            return;
        }
        float x,y;
        // 首选显示在右侧
        paint.setAntiAlias(true);
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // In the rotated canvas, +x points to screen right near 0°, down near 90°, left near 180°
        // and up near 270°; each branch checks the screen edge +x faces and, if the slider would
        // cross it, uses the other side. Example: rotation 90 with centerY + tickOrbitRadius
        // beyond the height gives x = centerX - tickOrbitRadius, which appears above the focus
        // point.
        if (rotationAngle <= 45 || rotationAngle >= 315) {
            if (centerX + tickOrbitRadius > getWidth()) {
                x = centerX - tickOrbitRadius;
            } else {
                x = centerX + tickOrbitRadius;
            }
        } else if (rotationAngle > 45 && rotationAngle <= 135) {
            if (centerY + tickOrbitRadius > getHeight()) {
                x = centerX - tickOrbitRadius;
            } else {
                x = centerX + tickOrbitRadius;
            }
        } else if (rotationAngle > 135 && rotationAngle < 225) {
            if (centerX - tickOrbitRadius < 0) {
                x = centerX - tickOrbitRadius;
            } else {
                x = centerX + tickOrbitRadius;
            }
        } else {
            if (centerY - tickOrbitRadius < 0) {
                x = centerX - tickOrbitRadius;
            } else {
                x = centerX + tickOrbitRadius;
            }
        }
        // Brightness 50 puts the dot on centerY; with brightnessRange 302 px, brightness 75 gives
        // y = centerY - 75.5 and 100 reaches the top end at centerY - 151.
        y = centerY - (brightness - 50) / 100f * brightnessRange;
        canvas.drawCircle(x, y, dotRadius, paint);
        paint.setStrokeWidth(tickStrokeWidth);
        canvas.save();
        // Eight rays, each spanning tickInset - tickPadding down to tickInset - tickPadding -
        // tickLength from the dot (11 dp to 8 dp at the defaults), turned 45° apart to form a sun;
        // restore undoes those rotations.
        for (int i = 0; i < 8; i++) {
            canvas.drawLine(x, y - tickInset + tickPadding, x, y - tickInset + tickPadding + tickLength,paint);
            canvas.rotate(45, x, y);
        }
        canvas.restore();

        paint.setStrokeWidth(thinStrokeWidth);
        paint.setColor(tickColor);
        // Each track segment runs from one end of the range to tickInset short of the dot, leaving
        // a gap around the rays, and is skipped once the dot is within tickInset of that end.
        if (y - (centerY - brightnessRange / 2f) > tickInset) {
            canvas.drawLine(x, centerY - brightnessRange / 2f, x, y - tickInset, paint);
        }
        if ((centerY + brightnessRange / 2f) - y > tickInset){
            canvas.drawLine(x, centerY + brightnessRange / 2f, x, y + tickInset, paint);
        }
        // Each draw helper sets its own paint attributes and resets afterwards so none leak into
        // the next helper.
        paint.reset();
    }

    public void rotateTo(int targetAngle) {
        if (rotationAngle == targetAngle) {
            return;
        }
        // Cancelling a running rotation before starting the new one means the new animation begins
        // from wherever the angle currently stands.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        rotateAnimator = ValueAnimator.ofInt(rotationAngle, targetAngle);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only the field changes; it becomes visible on the next redraw, such as one from
                // the tick animator.
                rotationAngle = (int) animation.getAnimatedValue();
                if (rotationAngle == 360) {
                    rotationAngle = 0;
                }
            }
        });
        rotateAnimator.start();
    }

    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; e.g. 1.5 dp at density 2.75 is 4.125 + 0.5, truncated to 4.
        return (int) (dp * scale + 0.5f);
    }

    public void resetBrightness() {
        brightness = 50;
        invalidate();
    }

    public final void drawOuterRing(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(outerStrokeWidth);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.reset();
    }

    public boolean startFocus() {
        // Only starts from hidden and keeps the previous focus point; hideRunnable's
        // hideFocus(true, true) does not change STATE_SHOW_START, so no slider opens and the
        // pending message hides the ring 2 s later.
        if (state == STATE_HIDE) {
            state = STATE_SHOW_START;
            startTickAnimation();
            pulseAnimator.start();
            shrinkAnimator.start();
            // Removing the earlier callback keeps a single delayed hideFocus pending.
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, 1000);
            return true;
        }
        return false;
    }

    public final void startTickAnimation() {
        tickAnimator.start();
        // A new focus must not be hidden by a message left from an earlier one.
        handler.removeMessages(MSG_ID_HIDE_BRIGHTNESS);
    }


    public final void drawCenterIcon(Canvas canvas) {
        if (uiMode == 1) {
            return;
        }
        paint.setAntiAlias(true);
        // With iconScale 0.8 and an 18 dp icon at density 2 (36 px), the icon fills a 28.8 px
        // square centred on the focus point.
        float scaledWidth = iconWidth * iconScale;
        float scaledHeight = iconHeight * iconScale;
        RectF destRectF = new RectF(centerX - scaledWidth / 2f,
                centerY - scaledHeight / 2f,
                centerX + scaledWidth / 2f,
                centerY + scaledHeight / 2f);
        canvas.drawBitmap(focusBitmap, bitmapSrcRect, destRectF, paint);
        paint.reset();
    }

    public final void initView() {
        paint = new Paint();
        focusBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.x5);
        // Covers the whole bitmap so drawCenterIcon scales all of it into the destination square.
        bitmapSrcRect = new Rect(0, 0, focusBitmap.getWidth(), focusBitmap.getHeight());
        iconWidth = dpToPx(18);
        iconHeight = dpToPx(18);

        outerStrokeWidth = dpToPx(1);

        maxRadius = dpToPx(36);
        minRadius = dpToPx(32);
        animationDuration = 300;
        iconScale = 1.0f;

        minRingWidth = dpToPx(6);
        ringStrokeWidth = dpToPx(1.5f);
        maxRingWidth = dpToPx(4);
        pulseDuration = 200;

        tickOrbitRadius = dpToPx(53);
        brightnessRange = dpToPx(151);          // 上下滑动的范围
        thinStrokeWidth = dpToPx(0.5f);         // 除白色外，其他线段的线宽
        dotRadius = dpToPx(5);                  // 白色圆圈半径
        tickInset = dpToPx(13);                 // 白色线段和刻度线之间的间隔
        tickStrokeWidth = dpToPx(0.6f);           // 刻度线的线宽
        tickLength = dpToPx(3);                 // 刻度线的长度
        tickPadding = dpToPx(2);


        // Starts at maxRadius so shrinkAnimator's first run begins where the circle already is.
        radius = maxRadius;
        ringWidth = minRingWidth;
        // Serves as a 30 ms redraw clock: each repeat invalidates the view, which is what makes
        // radius, ringWidth, iconScale and rotationAngle changes visible.
        tickAnimator = ValueAnimator.ofInt(0, 1);
        tickAnimator.setDuration(30);
        tickAnimator.setRepeatCount( ValueAnimator.INFINITE);
        tickAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                FocusRingView.this.invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                FocusRingView.this.invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                FocusRingView.this.invalidate();
            }
        });

        shrinkAnimator = ValueAnimator.ofFloat(maxRadius, minRadius);
        shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
            }
        });
        shrinkAnimator.setDuration(animationDuration);

        expandAnimator = ValueAnimator.ofFloat(minRadius, maxRadius);
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                // Maps radius onto 0.6 to 1.0; with minRadius 64 and maxRadius 72 px, radius 68
                // gives 0.6 + 4 × 0.4 / 8 = 0.8.
                iconScale = 0.6f + ((radius - minRadius) * 0.4f / (maxRadius - minRadius));
            }
        });
        expandAnimator.setDuration(animationDuration);

        // Alternates ringWidth between 6 dp and 4 dp every 200 ms until hideFocus cancels it.
        pulseAnimator = ValueAnimator.ofFloat(minRingWidth, maxRingWidth);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ringWidth = (float) animation.getAnimatedValue();
            }
        });
        pulseAnimator.setDuration(pulseDuration);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        state = STATE_HIDE;
    }

    // 对焦时判断点击的位置是否在进入亮度调整缩小的白色小点圆环内,如果是友好交互提示一个
    public boolean focusAt(float x, float y, int pointerId) {
        // 在亮度调节状态下，点击聚焦环附近不重新对焦
        if (isBrightnessMode() && Math.abs(x - centerX) < maxRadius && Math.abs(y - centerY) < maxRadius && uiMode == 0) {
            // In slider mode with uiMode 0, a tap in the square of half-side maxRadius around the
            // centre is only reported and returns false, leaving the ring in place.
            if (listener != null) {
                listener.onTapInside();
            }
            return false;
        }
        // Any other tap moves the ring there; STATE_SHOW_HALF is what lets hideRunnable's
        // hideFocus(true, true) open the slider one second later.
        state = STATE_SHOW_HALF;
        centerX = (int) x;
        centerY = (int) y;
        startTickAnimation();
        pulseAnimator.start();
        shrinkAnimator.start();
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 1000);
        return true;
    }

    public final void drawRing(Canvas canvas, boolean isFill) {
        paint.setAntiAlias(true);
        paint.setColor(ringColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Fill draws a solid dot of radius ringWidth; the stroke branch draws a thin circle of the
        // same radius.
        if (isFill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStrokeWidth(ringStrokeWidth);
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawCircle(centerX, centerY, ringWidth, paint);
        paint.reset();
    }


    public final void scheduleHide(int what) {
        // The argument is the delay in milliseconds while the message id is fixed; removing the
        // pending message first means only the latest delay counts.
        handler.removeMessages(MSG_ID_HIDE_BRIGHTNESS);
        handler.sendEmptyMessageDelayed(MSG_ID_HIDE_BRIGHTNESS, what);
    }

    /** Whether (x, y) is on the brightness slider's dot, for the given brightness, while the slider shows. */
    public boolean containsPoint(int x, int y, int level) {
        if (state != STATE_SHOW_BRIGHTNESS) {
            return false;
        }
        // Same dot height as drawBrightnessSlider; horizontally a point matches at tickOrbitRadius
        // on either side of the centre, within three dot radii, e.g. 30 px for a 10 px dot.
        float dotY = centerY - (level - 50) / 100f * brightnessRange;
        float reach = dotRadius * 3;
        return Math.abs(Math.abs(x - centerX) - tickOrbitRadius) <= reach && Math.abs(y - dotY) <= reach;
    }

    /** Keeps the slider up while it is being used. */
    public void confirmBrightness() {
        // Restarts the hide timer with the slider timeout for the current mode.
        scheduleHide(uiMode == 1 ? 1500 : MSG_ID_HIDE_BRIGHTNESS);
        invalidate();
    }

    /** Whether the ring is up with its brightness slider (a drag then sets the brightness). */
    public boolean isFocusing() {
        return isBrightnessMode();
    }

    public boolean isBrightnessMode() {
        return state == STATE_SHOW_BRIGHTNESS;
    }

    public void hideFocus(boolean aeRelease, boolean isLock) {
        // Baseline 2 s hide; the branches below may replace it, and states they do not handle keep
        // it.
        scheduleHide(2000);
        if (aeRelease) {
            // Released and SHOW_HALF opens the slider when locked, otherwise shows the stroked
            // ring; not released and SHOW_START becomes SHOW_FULL when locked, otherwise
            // HIDE_HALF.
            if (state == STATE_SHOW_HALF) {
                if (isLock) {
                    state = STATE_SHOW_BRIGHTNESS;
                    scheduleHide(uiMode == 1 ? 1500 : MSG_ID_HIDE_BRIGHTNESS);
                } else {
                    state = STATE_HIDE_FULL;
                    scheduleHide(2000);
                }
            }
        } else {
            if (state == STATE_SHOW_START) {
                if (isLock) {
                    state = STATE_SHOW_FULL;
                } else {
                    state = STATE_HIDE_HALF;
                }
                scheduleHide(2000);
            }
        }
        // expandAnimator always runs from minRadius to maxRadius, also growing the icon scale.
        pulseAnimator.cancel();
        shrinkAnimator.cancel();
        expandAnimator.start();
    }

    /**
     * Notified when a tap lands near the centre while the slider shows.
     */
    public interface FocusListener {
        void onTapInside();
    }
}
