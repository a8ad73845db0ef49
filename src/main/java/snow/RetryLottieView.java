package snow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

import app.ads.util.StringKeys;

public class RetryLottieView extends LottieAnimationView {
    public static final String logTag = StringKeys.decode("");
    public static final Boolean DEBUG = false;
    public Handler handler;
    public Runnable restartRunnable = this::playAnimation;
    public int interruptWaitTime;
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            if (RetryLottieView.DEBUG) {
                Log.d(StringKeys.decode(""), StringKeys.decode(""));
            }

            if (RetryLottieView.this.handler != null) {
                RetryLottieView.this.handler.removeCallbacks(RetryLottieView.this.restartRunnable);
                RetryLottieView.this.handler.postDelayed(RetryLottieView.this.restartRunnable, ((long) RetryLottieView.this.interruptWaitTime));
            }

        }
    };
    private final Animator.AnimatorListener retryListener = this.animatorListener;
    private boolean handlerReleased;

    public RetryLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onAttachedToWindow() {
        if (this.animatorListener == null) {
            this.animatorListener = this.retryListener;
            this.addAnimatorListener(this.animatorListener);
        }
        if (this.restartRunnable == null) {
            this.restartRunnable = this::playAnimation;
        }
        if (this.handlerReleased) {
            this.handlerReleased = false;
            this.handler = new Handler();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (DEBUG) {
            Log.d(logTag, StringKeys.decode(""));
        }

        this.removeAllAnimatorListeners();
        this.animatorListener = null;
        if (this.handler != null) {
            this.handler.removeCallbacks(this.restartRunnable);
            this.handler = null;
            this.handlerReleased = true;
        }

        this.restartRunnable = null;
        this.pauseAnimation();
    }

    public void setInterruptWaitTime(int interruptWaitTime) {
        this.interruptWaitTime = interruptWaitTime;
        if (this.handler == null) {
            this.handler = new Handler();
        }

    }

    @Override
    public void resumeAnimation() {
        try {
            super.resumeAnimation();
        } catch (Exception e) {
        }

    }

    @Override
    public void cancelAnimation() {
        try {
            super.cancelAnimation();
        } catch (Exception e) {
        }

    }

    @Override
    public void playAnimation() {
        try {
            super.playAnimation();
        } catch (Exception e) {
        }

    }

    public RetryLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setSafeMode(true);
        this.addAnimatorListener(this.animatorListener);
        this.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable e) {
                if (RetryLottieView.DEBUG) {
                    Log.d(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                }

            }
        });
    }

    public void stopAnimation() {
        cancelAnimation();
        if (this.handler != null && this.restartRunnable != null) {
            this.handler.removeCallbacks(this.restartRunnable);
        }
    }

    public void restartAnimation() {
        setProgress(0f);
        playAnimation();
    }
}
