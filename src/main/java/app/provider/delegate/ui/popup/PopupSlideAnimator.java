package app.provider.delegate.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class PopupSlideAnimator {
    public static final PopupSlideAnimator INSTANCE = new PopupSlideAnimator();

    // Slides targetView vertically in (isOpen) or out over its own height.
    public final void animate(boolean isOpen, final View contentView, View targetView, final AnimationCallback callback) {
        if (targetView == null) {
            return;
        }

        final View content = targetView;
        int height = ViewHeightUtils.getHeight(targetView);
        float start;
        float end;

        if (isOpen) {
            start = -(float) height;
            end = 0f;
        } else {
            start = 0f;
            end = -(float) height;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500L);
        animator.setRepeatCount(0);
        animator.addUpdateListener((ValueAnimator v) -> {
            updatePosition(content, v);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    public static final void updatePosition(View $content, ValueAnimator v) {
        Object value = v.getAnimatedValue();
        float v2 = (Float) value;
        $content.setY(v2);
    }

    public interface AnimationCallback {
        void onAnimationEnd();
    }
}
