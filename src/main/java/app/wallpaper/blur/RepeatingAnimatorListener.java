package app.wallpaper.blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * {@inheritDoc}
     *
     * @param animation the animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animation.start();
    }
}
