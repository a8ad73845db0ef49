/*
 * Draws a pulsing ripple: two CircleView children, centred in this layout, each scale from 1x to
 * 10x while fading from opaque to clear over two seconds, repeating forever. init reads colour,
 * fill or stroke style, size and stroke width from the styled attributes into paint. It then
 * builds the children and one AnimatorSet holding all six animators. start and stop toggle that
 * set, guarded by the running flag.
 */
package snow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.util.StringDecoder2;
import app.widget.CircleView;
import app.widget.ScreenMetrics;
import app.util.core.display.DensityUtils;

public class RippleAnimationView extends RelativeLayout {
    public Paint paint;

    /**
     * Holds the two ripple children in the order that start walks them.
     */
    public List<CircleView> rippleList;

    public AnimatorSet animatorSet;

    /**
     * Guards start and stop so repeated calls do nothing.
     */
    public boolean running = false;

    /**
     * rippleSize and strokeWidth are in dp; style 0 means fill and 1 means stroke.
     */
    public int rippleColor,rippleSize,strokeWidth,style;

    public RippleAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public final void init(Context context,AttributeSet attrs){
        ScreenMetrics.getInstance(context);
        rippleList=new ArrayList<>();
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedArray typedArray=context.obtainStyledAttributes(attrs,com.filter.camera.lite.R.styleable.RippleAnimationView);
        rippleColor=typedArray.getColor(0, ContextCompat.getColor(context,R.color.cc));
        style=typedArray.getInt(1,0);

        // Any other style value leaves the paint at its default style.
        if (style == 0) {
            paint.setStyle(Paint.Style.FILL);
        } else if (style == 1) {
            paint.setStyle(Paint.Style.STROKE);
        }

        rippleSize=typedArray.getInt(2,54);
        strokeWidth=typedArray.getInt(3,2);

        typedArray.recycle();

        paint.setStrokeWidth(DensityUtils.dp2px(strokeWidth));
        paint.setColor(rippleColor);

        // Child size adds the stroke to the ripple size, so the defaults 54 + 2 give a 56 dp
        // square; both children share this params object.
        LayoutParams params = new LayoutParams(
                DensityUtils.dp2px(rippleSize + strokeWidth),
                DensityUtils.dp2px(rippleSize + strokeWidth));
        params.addRule(CENTER_IN_PARENT, TRUE);
        List<Animator> animatorList= new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CircleView rippleView = new CircleView(this);
            addView(rippleView,params);
            rippleList.add(rippleView);

            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(rippleView, SCALE_X, 1.0f, 10.0f);
            scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnim.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnim.setDuration(2000);
            // The second ripple starts 1000 ms late, half of the 2000 ms cycle, so one circle is
            // mid-expansion while the other restarts; at 10x a default ripple spans 560 dp.
            scaleXAnim.setStartDelay(i*1000);

            animatorList.add(scaleXAnim);

            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(rippleView, SCALE_Y, 1.0f, 10.0f);
            scaleYAnim.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnim.setStartDelay(i*1000);
            scaleYAnim.setDuration(2000);

            animatorList.add(scaleYAnim);

            // Alpha falls to 0 as the scale reaches 10x, so each circle vanishes at its widest.
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(rippleView, ALPHA, 1.0f, 0f);
            alphaAnim.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnim.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnim.setStartDelay(i*1000);
            alphaAnim.setDuration(2000);

            animatorList.add(alphaAnim);
        }

        animatorSet=new AnimatorSet();
        animatorSet.playTogether(animatorList);
        // The interpolator set on the AnimatorSet is applied to each child animator, easing every
        // scale and fade.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!running) {
            for(CircleView rippleView : rippleList){
                // Children are made visible before the animators run.
                rippleView.setVisibility(View.VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    public void stop() {
        if (running) {
            // Reversing swaps the two entries on each stop, which changes only the order in which
            // start walks them.
            Collections.reverse(rippleList);
            animatorSet.end();
            running = false;
        }
    }

    static {
        StringDecoder2.decode("MwNJJQEEK1c8AAAeUDoDNwNcIg==");
    }
}
