package app.bitmap.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 短暂显示，然后淡出隐藏
 */
public final class ViewFader {
    public static final ViewFader INSTANCE = new ViewFader();

    public final void show(final View view) {
        if (view == null) {
            return;
        }
        try {
            view.setVisibility(View.VISIBLE);
            view.postDelayed(() -> fadeOut(view), 1000L);
        } catch (Exception ignored) {
            view.setVisibility(View.GONE);
        }
    }

    public static final void fadeOut(View view) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(3000L);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(fadeOut);
    }
}
