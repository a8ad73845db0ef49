/*
 * Draws opaque bars at the top and bottom of the view, with a tinted fill and a centred camera
 * icon in the gap between them, and animates the bar heights and the fill's opacity. setCropType
 * works out new bar heights from the last drawn size and the aspect ratio, then runs FadeAnimation
 * from the old heights to the new ones while fading the fill and icon from opaque to transparent.
 * fadeIn fades them back in with the heights left unchanged. FadeAnimation writes bar_height,
 * bottombar_height and the fill alpha straight into the view's fields and invalidates, so onDraw
 * only reads the current fields. viewWidth and viewHeight are set only in onDraw, so setCropType
 * before the first draw computes from zero.
 */
package snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.bxxjandroid.cameraaccts.R;

import app.core.startup.main.model.AspectRatio;
import app.lib.base.core.StringDecoder2;
import app.lib.base.core.crop.type.CropType;
import app.lib.base.core.track.event.EventTracker;

public class LetterboxView extends View {

    public interface StateListener {

    }

    /**
     * This is an inner class so that each frame can write the outer view's bar heights and fill
     * paint.
     */
    public class FadeAnimation extends Animation {

        public int toAlpha_p = 0;
        public int fromAlpha_p = 0;

        public int toTop_p = 0;
        public int fromTop_p = 0;

        public int toBottom_p = 0;
        public int fromBottom_p = 0;

        public FadeAnimation() {
            // Keeps the last frame's values applied after the animation ends.
            setFillAfter(true);
        }

        public void set(int fromAlpha_p, int toAlpha_p, int fromTop_p, int toTop_p, int fromBottom_p, int toBottom_p) {
            this.toAlpha_p = toAlpha_p;
            this.fromAlpha_p = fromAlpha_p;
            this.toTop_p = toTop_p;
            this.fromTop_p = fromTop_p;
            this.toBottom_p = toBottom_p;
            this.fromBottom_p = fromBottom_p;
        }

        @Override
        public void applyTransformation(float interpolatedTime_p, Transformation transformation_p) {
            // Linear interpolation. For example, a fade from 255 to 0 at time 0.4 gives 255 - 102
            // = 153.
            final int alpha = (int) (fromAlpha_p + (toAlpha_p - fromAlpha_p) * interpolatedTime_p);

            bar_height = (int) (fromTop_p + (toTop_p - fromTop_p) * interpolatedTime_p);
            bottombar_height = (int) (fromBottom_p + (toBottom_p - fromBottom_p) * interpolatedTime_p);

            fillPaint.setAlpha(alpha);

            // The Transformation is left untouched, so the change shows only because the view
            // redraws from the updated fields.
            invalidate();
        }
    }

    public Drawable cameraDrawable;
    public Paint frontPaint;
    public Paint fillPaint;
    public int bar_height = 0;
    public int bottombar_height = 0;
    public int viewHeight = 0;
    public int viewWidth = 0;
    public AspectRatio aspectRatio_mAspectRatio = null;
    public FadeAnimation fadeAnimation_mFadeAnimation;
    /**
     * While set, onDraw draws nothing at all.
     */
    public boolean isNOMOModel_mBoolean = false;
    public int oldTop;
    /**
     * oldTop and oldBottom hold the heights captured at the start of setCropType and serve as the
     * animation's starting values.
     */
    public int oldBottom;

    static {
        StringDecoder2.decode("Iit0ED8gNWsQIyUvaxA/");
    }

    public LetterboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isNOMOModel_mBoolean) {
            return;
        }

        // The clip bounds give the drawing size, and it is stored for the next setCropType.
        final Rect r = canvas.getClipBounds();
        viewHeight = r.height();
        viewWidth = r.width();

        // bt is the y coordinate of the top of the bottom bar. The bottom bar therefore ends
        // exactly at r.height().
        final float bt = r.height() - bottombar_height;

        canvas.drawRect(0, 0, r.width(), bar_height, frontPaint);
        canvas.drawRect(0, bt, r.width(), bottombar_height + bt, frontPaint);
 
        // The band between the bars uses fillPaint, whose alpha the animation drives.
        canvas.drawRect(0, bar_height, r.width(), bt, fillPaint);

        // The icon fades together with the fill.
        cameraDrawable.setAlpha(fillPaint.getAlpha());
        int left = (viewWidth - cameraDrawable.getIntrinsicWidth()) / 2;
        int right = left + cameraDrawable.getIntrinsicWidth();
        // Centres the icon in the gap between the bars. For example, with height 1920, a top bar
        // of 100, a bottom bar of 300 and a 96px icon: bt = 1620, so top = 100 + (1620 - 100 - 96)
        // / 2 = 812.
        int top = bar_height + ((int) bt - bar_height - cameraDrawable.getIntrinsicHeight()) / 2;
        int bottom = top + cameraDrawable.getIntrinsicHeight();
        cameraDrawable.setBounds(left, top, right, bottom);

        cameraDrawable.draw(canvas);
    }

    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio_mAspectRatio = ratio;
    }

    public void setBlackPaintColor(int color) {
        // The argument is a colour resource id. setColor also replaces the fill's current,
        // possibly animated, alpha with the colour's own alpha.
        fillPaint.setColor(getResources().getColor(color));
        frontPaint.setColor(getResources().getColor(color));
    }

    public void setCameraDrawable(Drawable drawable) {
        cameraDrawable = drawable;
    }

    public void setCropType(CropType type) {
        final int viewHeight_abandon = viewHeight;
        final int viewWidth_abandon = viewWidth;

        final int toTop;
        final int toBottom;
        oldTop = bar_height;
        oldBottom = bottombar_height;

        // FIT fits the ratio inside the last drawn size. For example, 1080x1920 at 3:4 gives
        // cropHeight 1440 and cropWidth 1080, so the top bar is (1440 - 1080) / 2 = 180 and the
        // bottom bar is 1920 - (1080 + 180) = 660.
        if (type == CropType.FIT && aspectRatio_mAspectRatio != null) {
            int cropHeight = viewHeight_abandon;
            int cropWidth = viewWidth_abandon;

            if (cropWidth < cropHeight * aspectRatio_mAspectRatio.getWidth() / aspectRatio_mAspectRatio.getHeight()) {
                cropHeight = cropWidth * aspectRatio_mAspectRatio.getHeight() / aspectRatio_mAspectRatio.getWidth();
            } else {
                cropWidth = cropHeight * aspectRatio_mAspectRatio.getWidth() / aspectRatio_mAspectRatio.getHeight();
            }
            toTop = (cropHeight - cropWidth) / 2;
            bar_height = toTop;
            toBottom = (cropHeight - cropWidth) / 2;
            bottombar_height = viewHeight - (viewWidth + toBottom);
        } else {
            bar_height = 0;

            int cropHeight = viewHeight_abandon;
            int cropWidth = viewWidth_abandon;
            if (cropWidth < cropHeight * aspectRatio_mAspectRatio.getWidth() / aspectRatio_mAspectRatio.getHeight()) {
                cropHeight = cropWidth * aspectRatio_mAspectRatio.getHeight() / aspectRatio_mAspectRatio.getWidth();
            } else {
                cropWidth = cropHeight * aspectRatio_mAspectRatio.getWidth() / aspectRatio_mAspectRatio.getHeight();
            }

            // At 16:9 or 9:16 the full height is kept, so the bottom bar collapses to 0.
            if (AspectRatio.of(16, 9).equals(aspectRatio_mAspectRatio) || AspectRatio.of(9, 16).equals(aspectRatio_mAspectRatio)) {
                cropHeight = viewHeight_abandon;
            }
            // For example, 1080x1920 at 1:1 gives cropHeight 1080, so the bottom bar is 1920 -
            // 1080 = 840.
            toBottom = viewHeight_abandon - cropHeight;
            bottombar_height = toBottom;
        }

        try {
            if (fadeAnimation_mFadeAnimation == null) {
                fadeAnimation_mFadeAnimation = new FadeAnimation();
            }
            // The fields already hold the new heights. The first frame overwrites them with the
            // old heights, and the bars then slide toward the new values as the fill fades out.
            fadeAnimation_mFadeAnimation.set(255, 0, oldTop, bar_height, oldBottom, bottombar_height);
            // A reset is needed so that the reused instance restarts from time zero.
            fadeAnimation_mFadeAnimation.reset();
            fadeAnimation_mFadeAnimation.setDuration(300);
            fadeAnimation_mFadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startAnimation(fadeAnimation_mFadeAnimation);
        } catch (Exception ignored) {
        }

        // The redraw is requested even if the animation failed to start, so the new heights are
        // then drawn directly.
        invalidate();
    }

    public void setIsNOMOModel(boolean isNOMOModel_p) {
        isNOMOModel_mBoolean = isNOMOModel_p;
    }

    public void setListener(StateListener listener) {

    }

    @Override
    public void clearAnimation() {
        if (fadeAnimation_mFadeAnimation != null) {
            // The listener is detached before cancel, because cancelling a started animation fires
            // its end callback.
            fadeAnimation_mFadeAnimation.setAnimationListener(null);
            fadeAnimation_mFadeAnimation.cancel();
            fadeAnimation_mFadeAnimation.reset();
        }
        super.clearAnimation();
    }

    public void fadeIn(Animation.AnimationListener listener) {
        try {
            if (fadeAnimation_mFadeAnimation == null) {
                fadeAnimation_mFadeAnimation = new FadeAnimation();
            }
            // Both heights stay fixed, only the alpha rises from 0 to 255, and the caller's
            // listener observes the fade.
            fadeAnimation_mFadeAnimation.set(0, 255, bar_height, bar_height, bottombar_height, bottombar_height);
            fadeAnimation_mFadeAnimation.reset();
            fadeAnimation_mFadeAnimation.setDuration(300);
            fadeAnimation_mFadeAnimation.setAnimationListener(listener);
            startAnimation(fadeAnimation_mFadeAnimation);
        } catch (Exception ignored) {
        }
    }

    public final void init() {
        // mutate gives this view its own drawable state, so setAlpha and setBounds do not affect
        // other users of the same resource.
        cameraDrawable = getResources().getDrawable(R.drawable.ajc).getConstantState().newDrawable().mutate();

        frontPaint = new Paint();
        frontPaint.setAntiAlias(true);
        frontPaint.setColor(getResources().getColor(R.color.cf));
        frontPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getResources().getColor(R.color.cf));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        EventTracker.init(getContext());
    }
}
