/*
 * Overlay that shows a loading animation with a message, and can fly a bitmap from a sticker's
 * mapped center to a target rectangle. startFly builds a start and an end matrix, then a 0–100
 * animator blends them into drawMatrix and progress, which onDraw reads to paint the bitmap with
 * fading alpha. When progress reaches 100 the bitmap is dropped, and playDismissAnimation bounces
 * the given view and then hides this overlay. show and reset toggle the child views and the
 * background colour, and while visible the view consumes every touch.
 */
package snow;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringDecoder2;
import app.drawing.layer.Sticker;

public class BitmapFlyView extends LinearLayout {
    /**
     * Bitmap painted by onDraw during a flight; null means nothing is drawn, and the animator
     * clears it at progress 100.
     */
    public Bitmap flyBitmap;

    /**
     * Rebuilt from currentValues on every animation frame and used by onDraw to place flyBitmap.
     */
    public Matrix drawMatrix = new Matrix();


    public Matrix startMatrix;

    public Matrix endMatrix;

    /**
     * Nine-value snapshots of startMatrix and endMatrix; the animator blends them into
     * currentValues, whose entries 6 and 7 are never written and stay 0.
     */
    public final float[] startValues = new float[9];

    public final float[] endValues = new float[9];

    public final float[] currentValues = new float[9];

    /**
     * Animation position from 0 to 100, shared by the update listener and onDraw; onDraw also
     * derives the paint alpha from it, so the bitmap fades from 255 to 155.
     */
    public int progress;

    public Paint paint;

    public View bgView;

    public TextView messageView;

    public View overlayView;

    public LottieAnimationView loadingAnim;

    public View imageView;

    public View cancelView;

    public LottieAnimationView dismissAnim;

    public BitmapFlyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitmapFlyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.e_, this);
        // ViewGroups skip onDraw by default, so without this the flying bitmap would never be
        // painted.
        setWillNotDraw(false);
        bgView = findViewById(R.id.a8a);
        messageView = findViewById(R.id.b0e);
        overlayView = findViewById(R.id.a80);
        loadingAnim = findViewById(R.id.a8g);
        imageView = findViewById(R.id.ahz);
        cancelView = findViewById(R.id.ahy);
        dismissAnim = findViewById(R.id.a8j);
        // Both Lottie views load their images from the same decoded assets folder.
        loadingAnim.setImageAssetsFolder(StringDecoder2.decode("AARQOA=="));
        loadingAnim.setAnimation(R.raw.p);
        dismissAnim.setImageAssetsFolder(StringDecoder2.decode("AARQOA=="));
        dismissAnim.setAnimation(R.raw.w);
    }

    /**
     * Returns the view's bounds in window coordinates; for example, location (30, 40) with a
     * 100×50 size gives Rect(30, 40, 130, 90).
     */
    public static Rect getViewRect(View view) {
        int[] values = new int[2];
        view.getLocationInWindow(values);
        return new Rect(values[0], values[1], values[0] + view.getWidth(), values[1] + view.getHeight());
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Paint is created on the first draw and reused afterwards.
        if (paint == null) {
            paint = new Paint();
        }
        if (flyBitmap != null) {
            paint.setAlpha(255 - progress);
            canvas.drawBitmap(flyBitmap, drawMatrix, paint);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        // While visible, every touch is consumed, so views underneath cannot be tapped during
        // loading or a flight.
        if (getVisibility() == VISIBLE) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setCancelListener(OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Hides the background, overlay and loading animation, then scales the given view 1 → 1.75 →
     * 0.65 → 1 over 900 ms; whether the animation ends or is cancelled, this whole overlay is
     * hidden.
     */
    public final void playDismissAnimation(View view) {
        bgView.setVisibility(GONE);
        overlayView.setVisibility(GONE);
        loadingAnim.setVisibility(GONE);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 1.75f, 0.65f, 1.0f);
        ofFloat.setDuration(900L);
        ofFloat.setRepeatCount(0);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.addUpdateListener(animation -> {
            float floatValue = (float) animation.getAnimatedValue();
            view.setScaleX(floatValue);
            view.setScaleY(floatValue);
        });
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                BitmapFlyView.this.setVisibility(GONE);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                BitmapFlyView.this.setVisibility(GONE);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
                view.setAlpha(1.0f);
            }
        });
        ofFloat.start();
    }

    /**
     * Returns to the hidden state: children hidden, message emptied, background set to the t5
     * colour, and the loading animation paused rather than cancelled.
     */
    public void reset() {
        setVisibility(GONE);
        bgView.setVisibility(GONE);
        overlayView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        messageView.setText("");
        setBackgroundColor(getResources().getColor(R.color.t5));
        if (loadingAnim.isAnimating()) {
            loadingAnim.pauseAnimation();
        }
    }

    @NonNull
    public PointF mapCenter(Matrix matrix, Bitmap bitmap) {
        PointF centerOf = centerOf(bitmap);
        mapPointToCenter(matrix, centerOf, new float[2], new float[2], bitmap);
        return centerOf;
    }

    /**
     * Whatever outPoint holds on entry is overwritten with the bitmap center before mapping; both
     * arrays are scratch buffers that need at least two floats.
     */
    public void mapPointToCenter(Matrix matrix, @NonNull PointF outPoint, @NonNull float[] mappedPoint, @NonNull float[] sourcePoint, Bitmap bitmap) {
        setCenter(outPoint, bitmap);
        sourcePoint[0] = outPoint.x;
        sourcePoint[1] = outPoint.y;
        matrix.mapPoints(mappedPoint, sourcePoint);
        outPoint.set(mappedPoint[0], mappedPoint[1]);
    }

    public void show(boolean withoutDismissBtn) {
        // A second call while visible changes nothing, so its flag is ignored until reset or a
        // dismiss hides the view.
        if (getVisibility() == VISIBLE) {
            // 已显示
            return;
        }
        setVisibility(VISIBLE);
        bgView.setVisibility(VISIBLE);
        loadingAnim.setVisibility(VISIBLE);
        // A true flag shows the overlay and the message; false hides both, leaving only the
        // background and the loading animation.
        if (withoutDismissBtn) {
            overlayView.setVisibility(VISIBLE);
            messageView.setVisibility(VISIBLE);
        } else {
            overlayView.setVisibility(GONE);
            messageView.setVisibility(GONE);
        }
        setBackgroundColor(getResources().getColor(R.color.i3));
        if (!loadingAnim.isAnimating()) {
            loadingAnim.playAnimation();
        }
    }

    public void setCount(int photoCount) {
        // The count is followed by a decoded suffix string.
        messageView.setText(photoCount + StringDecoder2.decode("RA=="));
    }

    /**
     * Only rect's top is used, to shift the mapped center into this view's coordinates; rect2's
     * height and center define the end state, and duration is in milliseconds.
     */
    public void startFly(View view, Bitmap bitmap, Sticker layerElement, Matrix matrix, Rect rect, Rect rect2, int duration) {
        // Without both rectangles the overlay stays as it is and no flight starts.
        if (rect == null || rect2 == null) {
            return;
        }
        setVisibility(VISIBLE);
        PointF map = mapCenter(matrix, layerElement.getBitmap());
        map.y += rect.top;
        Matrix matrix2 = new Matrix();
        startMatrix = matrix2;
        // The start matrix only translates, placing flyBitmap's center on the mapped sticker
        // center.
        matrix2.postTranslate(map.x - (bitmap.getWidth() / 2), map.y - (bitmap.getHeight() / 2));
        startMatrix.getValues(startValues);
        flyBitmap = bitmap;
        // 计算最终的scale值
        float scale = ((rect2.height() * 1.0f) / bitmap.getHeight());
        startMatrix.getValues(startValues);
        // The scale makes the bitmap's height match rect2's; for example, height 100 over height
        // 400 gives 0.25, and since the start matrix has no scale, startValues[0] is 1 and the
        // value is unchanged.
        scale /= startValues[0];

        // 终点的状态矩阵
        endMatrix = new Matrix(startMatrix);
        // Scaling pivots on the mapped center, so the following translation by the
        // center-to-target offset lands the bitmap's center on rect2's center.
        endMatrix.postScale(scale, scale, map.x, map.y);
        // 最终的x,y的距离
        endMatrix.postTranslate(rect2.centerX() - map.x, rect2.centerY() - map.y);
        endMatrix.getValues(endValues);

        ValueAnimator anim = ValueAnimator.ofInt(0, 100);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setRepeatCount(0);
        // Each frame blends scale, skew and translation linearly by progress; at 50, for example,
        // every entry is the average of its start and end values.
        anim.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            // The bitmap is cleared before this last frame is invalidated, so onDraw paints
            // nothing and the bounce on the given view takes over.
            if (100 == progress) {
                flyBitmap = null;
                playDismissAnimation(view);
            }
            currentValues[0] = ((startValues[0] * (100 - progress)) / 100) + ((endValues[0] * progress) / 100);
            currentValues[1] = ((startValues[1] * (100 - progress)) / 100) + ((endValues[1] * progress) / 100);
            currentValues[2] = ((startValues[2] * (100 - progress)) / 100) + ((endValues[2] * progress) / 100);
            currentValues[3] = ((startValues[3] * (100 - progress)) / 100) + ((endValues[3] * progress) / 100);
            currentValues[4] = ((startValues[4] * (100 - progress)) / 100) + ((endValues[4] * progress) / 100);
            currentValues[5] = ((startValues[5] * (100 - progress)) / 100) + ((endValues[5] * progress) / 100);
            currentValues[8] = startValues[8];
            drawMatrix.setValues(currentValues);
            invalidate();
        });
        anim.start();
    }

    @NonNull
    public PointF centerOf(Bitmap bitmap) {
        PointF pointF = new PointF();
        setCenter(pointF, bitmap);
        return pointF;
    }

    /**
     * Uses float halves of the width and height, so odd sizes keep the .5; for example, 101×50
     * gives (50.5, 25).
     */
    public final void setCenter(@NonNull PointF center, Bitmap bitmap) {
        center.set(((1.0f * bitmap.getWidth()) / 2.0f), ((1.0f * bitmap.getHeight()) / 2.0f));
    }
}
