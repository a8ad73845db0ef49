/*
 * Runs view animations loaded from animation resources, each with a decelerating interpolator and
 * optional start and end callbacks. animate does the work, and the other helpers only fix the
 * resource and duration: 300 ms for the slides and 200 ms for the fade. A view counts as unusable
 * when it is null or its context is a finishing Activity. animate checks this before starting and
 * again before the end callback.
 */
package app.ui.anim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import app.res.anim.AnimRes;

public class AnimationHelper {

    public static void animateHideDown(final View v, final Runnable readyAction) {
        animate(v, 300, AnimRes.cutedit_down_out, null, readyAction);
    }

    public static void animateHideUp(final View v, final Runnable readyAction) {
        animate(v, 300, AnimRes.cutedit_up_out, null, readyAction);
    }

    public static boolean isDetached(View view) {
        return isUnusable(view);
    }

    public static void animate(final View view,
                               int duration,
                               int res,
                               final Runnable startAction,
                               final Runnable readyAction) {
        // A null view or a finishing activity gets no animation, and neither callback runs.
        if (isUnusable(view)) return;

        Animation anim = AnimationUtils.loadAnimation(view.getContext(), res);
        anim.setDuration(duration);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (startAction != null) startAction.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is detached and the view's animation cleared before the usability
                // check, so this teardown happens even when readyAction is skipped.
                animation.setAnimationListener(null);
                view.clearAnimation();

                if (isDetached(view)) {
                    return;
                }
                if (readyAction != null) readyAction.run();
            }
        });

        view.startAnimation(anim);
    }

    public static void animateFadeIn(View v) {
        animate(v, 200, AnimRes.fscv_fade_in, null, null);
    }

    public static boolean isUnusable(View view) {
        if (view==null) return true;
        Context ctx = view.getContext();
        // Only an Activity context can make the view unusable; any other context, such as a
        // wrapper, counts as usable.
        if (ctx instanceof Activity) {
            return ((Activity) ctx).isFinishing();
        }
        return false;
    }

    /** Slides the view out downwards (the reverse of animateShowDown). */
    public static void animateOut(final View view) {
        animate(view, 300, AnimRes.cutedit_down_out, null, null);
    }

    public static void animateShowDown(final View view) {
        AnimationHelper.animate(view, 300, AnimRes.cutedit_down_in, null, null);
    }}
