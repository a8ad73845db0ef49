package cn.jpush.android.lifecycle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.inapp.PopupController;

import strings.codec.runtime.util.StringDecoder;

public class SwipeDismissListener implements View.OnTouchListener {

    public interface SwipeCallback {
        /**
         * 是否允许开始滑动
         *
         * @return true表示允许滑动, 否则不允许
         */
        boolean canStartSwipe(Object token);

        /**
         * 滑动结束
         *
         * @param view  操作的视图
         */
        void onDismiss(View view, Object token);
    }

    /**
     * 记录操作的视图
     **/
    public View targetView;
    /**
     * 记录当前滑动的距离
     **/
    public float lastDeltaY;
    /**
     * 控制滑动方向, 0表示只允许上滑, 1表示只允许下滑, 其他值表示都允许
     **/
    public int direction;
    /**
     * 回调
     */
    public SwipeCallback callback;
    /**
     * 俯视图高度
     */
    public int viewHeight = 1;
    /**
     * 触摸识别距离
     */
    public int touchSlop;
    /**
     * 最小的fling速率
     */
    public int minFlingVelocity;
    /**
     * 动画时长
     */
    public long animationDuration;
    /**
     * 滑动事件追踪
     */
    public VelocityTracker velocityTracker;
    /**
     * 俯视图默认高度
     */
    public int defaultHeight = 1;
    public int swipeSlop;
    public int maxFlingVelocity;
    public float downRawX;
    public float lastVelocity;
    public boolean swiping;
    public float downRawY;
    public Object token;

    public SwipeDismissListener(PopupController popupController, Object token, int direction, SwipeCallback callback) {
        View view = popupController.getContentView();
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());

        //初始化各种数值信息
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = 500;

        this.targetView = view;
        this.direction = direction;
        this.token = token;
        this.callback = callback;
    }

    private void animateTranslation(float yFinal, float alphaFinal, AnimatorListenerAdapter listenerAdapter) {
        try {
            final float yInitial = getTranslationY();
            final float deltaY = yFinal - yInitial;
            final float alphaInitial = targetView.getAlpha();
            final float deltaAlpha = alphaFinal - alphaInitial;
            Logger.i(StringDecoder.decode(""), StringDecoder.decode("") + yInitial + StringDecoder.decode("") + deltaY + StringDecoder.decode("") + deltaAlpha);

            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            if (animator == null) {
                return;
            }

            animator.setDuration(animationDuration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float y = yInitial + (deltaY * valueAnimator.getAnimatedFraction());
                    float a = alphaInitial + (deltaAlpha * valueAnimator.getAnimatedFraction());
                    setTranslationY2(y);
                    setAlpha2(a);
                }

            });
            if (listenerAdapter != null) {
                animator.addListener(listenerAdapter);
            }
            animator.start();
        } catch (Throwable throwable) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
    }

    public static void onSwipeDismissed(SwipeDismissListener swipeDismissListener) {
        swipeDismissListener.animateCollapse();
    }

    public static SwipeCallback getCallback(SwipeDismissListener swipeDismissListener) {
        return swipeDismissListener.callback;
    }

    public static View getTargetView(SwipeDismissListener swipeDismissListener) {
        return swipeDismissListener.targetView;
    }

    private void animateCollapse() {
        try {
            if (targetView != null) {
                final ViewGroup.LayoutParams lp = targetView.getLayoutParams();
                final int originalHeight = targetView.getHeight();
                final int originalWidth = targetView.getWidth();
                ValueAnimator animator = ValueAnimator.ofInt(originalWidth, 1).setDuration(animationDuration);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                        if (getCallback(SwipeDismissListener.this) != null) {
                            getCallback(SwipeDismissListener.this).onDismiss(getTargetView(SwipeDismissListener.this), getToken(SwipeDismissListener.this));
                        }
                        getTargetView(SwipeDismissListener.this).setAlpha(1);
                        getTargetView(SwipeDismissListener.this).setTranslationY(0);
                        //恢复原始宽度
                        lp.width = originalWidth;
                        getTargetView(SwipeDismissListener.this).setLayoutParams(lp);
                    }
                });

                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        lp.width = (int) valueAnimator.getAnimatedValue();
                        getTargetView(SwipeDismissListener.this).setLayoutParams(lp);
                    }
                });

                animator.start();
            }
        } catch (Throwable throwable) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
    }

    public static Object getToken(SwipeDismissListener swipeDismissListener) {
        return swipeDismissListener.token;
    }

    public float getTranslationY() {
        return targetView.getTranslationY();
    }

    public void setTranslationY2(float translationY) {
        targetView.setTranslationY(translationY);
    }

    public void animateDismiss(final boolean toTop) {
        float deltaY = toTop ? -viewHeight : viewHeight;
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + toTop + StringDecoder.decode("") + viewHeight);
        animateTranslation(deltaY, 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onSwipeDismissed(SwipeDismissListener.this);
            }
        });
    }

    public void animateRestore() {
        animateTranslation(0, 1, null);
    }

    public void setAlpha2(float alpha) {
        targetView.setAlpha(alpha);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            event.offsetLocation(0, lastDeltaY);
            if (viewHeight < 2) {
                viewHeight = targetView.getHeight();
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    if (callback != null && callback.canStartSwipe(token)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    }
                    return false;
                }
                case MotionEvent.ACTION_CANCEL: {
                    if (velocityTracker == null) {
                        break;
                    }
                    velocityTracker.recycle();
                    velocityTracker = null;
                    lastVelocity = 0;
                    lastDeltaY = 0;
                    downRawX = 0;
                    downRawY = 0;
                    swiping = false;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (velocityTracker == null) {
                        break;
                    }
                    float deltaY = event.getRawY() - downRawY;
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    boolean dismiss;
                    boolean dismissType = false;
                    if (Math.abs(deltaY) > viewHeight / 2 && swiping) {
                        dismiss = true;
                        dismissType = deltaY < 0;
                    } else {
                        dismiss = false;
                    }

                    if (dismiss) {
                        animateDismiss(dismissType);
                    } else if (swiping) {
                        animateRestore();
                    }

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    velocityTracker = null;
                    lastVelocity = 0;
                    lastDeltaY = 0;
                    downRawX = 0;
                    downRawY = 0;
                    swiping = false;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (velocityTracker == null) {
                        break;
                    }

                    velocityTracker.addMovement(event);
                    float deltaX = event.getRawX() - downRawX;
                    float deltaY = event.getRawY() - downRawY;
                    //如果垂直方向滑动超过了阈值，并且水平方向偏移小于垂直方向偏移的一半，认定用户意图为垂直滑动
                    if (Math.abs(deltaY) > touchSlop && Math.abs(deltaX) < Math.abs(deltaY) / 2) {
                        // 不允许的滑动方向不处理
                        if (direction == 0 && deltaY > 0
                                || direction == 1 && deltaY < 0) {
                            return false;
                        }
                        swiping = true;
                        swipeSlop = deltaY > 0 ? touchSlop : -touchSlop;
                        targetView.getParent().requestDisallowInterceptTouchEvent(true);
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        cancelEvent
                                .setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    if (swiping) {
                        lastDeltaY = deltaY;
                        float translationY = deltaY;
                        setTranslationY2(translationY - swipeSlop);
                        float alpha = Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaY) / viewHeight));
                        setAlpha2(alpha);
                        return true;
                    }

                    break;
                }

            }
        } catch (Throwable throwable) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }

        return false;
    }

}
