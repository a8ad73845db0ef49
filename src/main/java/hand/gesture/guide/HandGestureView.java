/*
 * A full-screen overlay that plays an animated hand-swipe guide on top of an Activity. show()
 * attaches it after showDelay two levels above the content view and fades it in. After another
 * showDelay, updateHandLayout picks one of two sequences from gestureMode and the snapped device
 * angle. Each sequence moves the hand over one background image while that image grows and then
 * collapses behind it. When repeat is set, each sequence's end schedules the next one a second
 * later. A tap fades the overlay out, and dismiss removes it and stops the orientation listener
 * that feeds handAngle.
 */
package hand.gesture.guide;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import hand.common.res.Anims;
import hand.common.res.Layouts;
import hand.common.res.ViewIds;

public class HandGestureView extends FrameLayout {
    /**
     * Set by show() to the grandparent of android.R.id.content, so show() must run before
     * dismiss() or the tap-to-close path uses it.
     */
    public ViewGroup container;

    public String title;

    /**
     * 手势说明的模式，目前有0和1两个值，默认值为0
     */
    public int gestureMode = 0;

    /**
     * 是否循环播放手势动画
     */
    public boolean repeat = false;
    public Activity activity;

    public ImageView handImage;
    public TextView titleView;
    public ImageView bgImage, bgImage2;

    /**
     * Built from the measured bgImage height and bgImage2 width, so they are rebuilt in onLayout
     * whenever the layout changes; built before layout they would move by 0 pixels.
     */
    public AnimationSet leftHandAnim, leftBgAnim;
    public AnimationSet rightHandAnim, rightBgAnim;
    /**
     * Start Y of the hand for the most recent sequence: the active background's Y plus its height
     * minus 10 pixels.
     */
    public float handY;

    /**
     * Timing in ms shared by both sequences: appear 0–300, move 300–800, hold until 1300, fade
     * 1300–1800. Changes only take effect the next time the animation sets are built.
     */
    public int shortDuration = 300;
    public int moveDuration = 500;
    public int fadeDuration = 500;

    public OrientationEventListener orientationListener;
    /**
     * Last snapped device angle (0, 90, 180 or 270), written by orientationListener and read by
     * updateHandLayout; stays 0 until the first sensor event.
     */
    public int handAngle;

    /**
     * Posted by show() and startRepeat to make the hand visible and start the first sequence;
     * later sequences are posted from the hand animation's end callback instead.
     */
    public Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            handImage.setVisibility(View.VISIBLE);

            updateHandLayout();
        }
    };
    /**
     * Used twice by show(): once before attaching the overlay and again before the first sequence,
     * so the hand first moves about 1000 ms after show().
     */
    public int showDelay = 500;

    /**
     * Fields are assigned before initViews so that the title is already set when the inflated
     * title view is filled.
     */
    public HandGestureView(Activity activity, int bgColor, boolean repeat, String title, int gestureMode) {
        super(activity);

        this.activity = activity;
        setBackgroundColor(bgColor);

        this.repeat = repeat;
        this.title = title;
        this.gestureMode = gestureMode;

        initViews();
    }

    /**
     * Layout is the first point where bgImage and bgImage2 have real sizes, so both hand animation
     * sets are rebuilt here when bounds change.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            initLeftAnimations();
            initRightAnimations();
        }
    }

    /**
     * Fill-after keeps the overlay at the animation's final state instead of snapping back when it
     * ends.
     */
    public final void fadeIn() {
        Animation anim = AnimationUtils.loadAnimation(activity, Anims.float_view_fade_in);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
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

        startAnimation(anim);
    }

    /**
     * Mode 0 uses the bgImage2 sequence at 90 or 270 degrees and the bgImage sequence otherwise;
     * mode 1 swaps these, and any other mode shows nothing. For example, mode 1 at angle 90 runs
     * showFromLeft.
     */
    public final void updateHandLayout() {
        if (gestureMode == 0) {
            if (handAngle == 90 || handAngle == 270) {
                showFromRight();
            } else {
                showFromLeft();
            }
        } else if (gestureMode == 1) {
            if (handAngle == 90 || handAngle == 270) {
                showFromLeft();
            } else {
                showFromRight();
            }
        }
    }

    /**
     * Runs the bgImage sequence: the hand starts near the bottom of bgImage and moves up by its
     * height while bgImage grows upward behind it and then collapses toward its top.
     */
    public final void showFromLeft() {
        float bgX = ViewCompat.getX(bgImage);
        int height = bgImage.getHeight();
        float bgY = ViewCompat.getY(bgImage);

        // For example, with bgImage at y=200 and height 300, the hand starts at 490, 10 pixels
        // above the background's bottom edge.
        handY = bgY + height - 10;

        ViewCompat.setTranslationX(handImage, bgX);
        ViewCompat.setTranslationY(handImage, handY);

        // Fallback for a call before the first layout; sets built here use whatever size bgImage
        // has at that moment.
        if (leftHandAnim == null) {
            initLeftAnimations();
        }
        handImage.startAnimation(leftHandAnim);

        // Hides the other background so only the one under the moving hand is drawn.
        bgImage2.setVisibility(View.INVISIBLE);
        bgImage.startAnimation(leftBgAnim);
        // The animation starts on the next drawn frame, so listeners attached right after
        // startAnimation still receive the start callback. The background is made visible only
        // while its set runs.
        leftBgAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bgImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bgImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        leftHandAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the finished animation prevents its filled end state from staying on
                // the hand before the next sequence resets it.
                handImage.setVisibility(View.GONE);
                handImage.clearAnimation();

                if (!repeat) {
                    return;
                }
                Runnable repeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        updateHandLayout();
                    }
                };
                // Re-runs updateHandLayout after one second, so each repeat checks the current
                // angle again and may switch to the other sequence. The 1800 ms animation plus
                // this delay gives a cycle of about 2.8 s.
                handImage.postDelayed(repeatRunnable, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Ends by calling dismiss(), which removes the overlay from container; fill-after keeps it
     * invisible until removal.
     */
    public void fadeOut() {
        Animation anim = AnimationUtils.loadAnimation(activity, Anims.float_view_fade_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        anim.setFillAfter(true);
        startAnimation(anim);
    }

    /**
     * Marks the guide as repeating, so every later sequence end schedules the next one, and starts
     * the first after the given delay.
     */
    public void startRepeat(int delay) {
        repeat = true;
        postDelayed(showRunnable, delay);
    }

    /**
     * 完成View的初始化，载入布局
     */
    public final void initViews() {
        // Inflates into this view, so the hand, title and background image views become children
        // of the overlay.
        LayoutInflater.from(getContext()).inflate(Layouts.hand_gesture_guide_float_view, this, true);

        handImage = (ImageView) findViewById(ViewIds.im_hand_view);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        // With no title, the text from the inflated layout is kept.
        if(title!=null){
            titleView.setText(title);
        }
        bgImage = (ImageView) findViewById(ViewIds.iv_gesture_hand_bg);
        bgImage2 = (ImageView) findViewById(ViewIds.iv_gesture_hand_bg2);

        // Created here but enabled only in show(), so no angle updates arrive before the guide is
        // shown.
        orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientaion) {
                handAngle = snapAngle(orientaion);
            }
        };
    }

    /**
     * The hand's scale pivots at the parent's horizontal center and bottom. Its fade and scale-out
     * start at 300 + 500 × 2 = 1300 ms, which leaves it still at the top for 500 ms after the move
     * ends at 800 ms.
     */
    public final void initLeftAnimations() {
        Animation scaleIn = new ScaleAnimation(1.1f, 1, 1.1f, 1, ScaleAnimation.RELATIVE_TO_PARENT, .5f, ScaleAnimation.RELATIVE_TO_PARENT, 1f);
        Animation alphaIn = new AlphaAnimation(0.5f, 1);
        int height = bgImage.getHeight();
        Animation moveAnim = new TranslateAnimation(0, 0, 0, -height);
        Animation fadeOut = new AlphaAnimation(1, 0);
        Animation scaleOut = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_PARENT, .5f, ScaleAnimation.RELATIVE_TO_PARENT, 1f);

        scaleIn.setDuration(shortDuration);
        alphaIn.setDuration(shortDuration);

        moveAnim.setStartOffset(shortDuration);
        moveAnim.setDuration(moveDuration);

        fadeOut.setStartOffset(shortDuration + moveDuration * 2);
        fadeOut.setDuration(fadeDuration);
        scaleOut.setStartOffset(shortDuration + moveDuration * 2);
        scaleOut.setDuration(fadeDuration);
        // Passing false lets each child keep its own interpolator. The set's length is that of its
        // longest child, here 1800 ms, which is when onAnimationEnd fires.
        leftHandAnim = new AnimationSet(false);
        leftHandAnim.addAnimation(alphaIn);
        leftHandAnim.addAnimation(scaleIn);
        leftHandAnim.addAnimation(moveAnim);
        leftHandAnim.addAnimation(fadeOut);
        leftHandAnim.addAnimation(scaleOut);

        leftBgAnim = new AnimationSet(false);

        // The background's Y scale grows from 0 to 1 about its bottom edge from 300 to 800 ms, so
        // it extends upward along with the hand.
        Animation scaleBgInY = new ScaleAnimation(1, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
        scaleBgInY.setStartOffset(shortDuration);
        scaleBgInY.setDuration(moveDuration);
        // From 800 to 1300 ms the Y scale shrinks to 0 about the top edge, so the background
        // drains toward the top while the hand waits there.
        Animation scaleBgOutY = new ScaleAnimation(1, 1, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, 0);
        scaleBgOutY.setStartOffset(shortDuration + moveDuration);
        scaleBgOutY.setDuration(moveDuration);
        leftBgAnim.addAnimation(scaleBgInY);
        leftBgAnim.addAnimation(scaleBgOutY);
    }

    /**
     * Same timing as the left sets, but the hand scales about the parent's center and moves right
     * by bgImage2's width instead of up.
     */
    public final void initRightAnimations() {
        Animation scaleIn = new ScaleAnimation(1.1f, 1, 1.1f, 1, ScaleAnimation.RELATIVE_TO_PARENT, .5f, ScaleAnimation.RELATIVE_TO_PARENT, .5f);
        Animation alphaIn = new AlphaAnimation(0.5f, 1);
        int width = bgImage2.getWidth();
        Animation moveAnim = new TranslateAnimation(0, width, 0, 0);
        Animation fadeOut = new AlphaAnimation(1, 0);
        Animation scaleOut = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_PARENT, .5f, ScaleAnimation.RELATIVE_TO_PARENT, .5f);

        scaleIn.setDuration(shortDuration);
        alphaIn.setDuration(shortDuration);

        moveAnim.setStartOffset(shortDuration);
        moveAnim.setDuration(moveDuration);

        fadeOut.setStartOffset(shortDuration + moveDuration * 2);
        fadeOut.setDuration(fadeDuration);
        scaleOut.setStartOffset(shortDuration + moveDuration * 2);
        scaleOut.setDuration(fadeDuration);
        rightHandAnim = new AnimationSet(false);
        rightHandAnim.addAnimation(alphaIn);
        rightHandAnim.addAnimation(scaleIn);
        rightHandAnim.addAnimation(moveAnim);
        rightHandAnim.addAnimation(fadeOut);
        rightHandAnim.addAnimation(scaleOut);

        //背景的动画
        rightBgAnim = new AnimationSet(false);

        // The X scale grows from 0 to 1 about the left edge between 300 and 800 ms, extending
        // rightward with the hand.
        Animation scaleBgInY = new ScaleAnimation(0, 1, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 0f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        scaleBgInY.setStartOffset(shortDuration);
        scaleBgInY.setDuration(moveDuration);
        // Then it shrinks to 0 about the right edge between 800 and 1300 ms, so the trail
        // collapses toward where the hand stops.
        Animation scaleBgOutY = new ScaleAnimation(1, 0, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 1f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        scaleBgOutY.setStartOffset(shortDuration + moveDuration);
        scaleBgOutY.setDuration(moveDuration);
        rightBgAnim.addAnimation(scaleBgInY);
        rightBgAnim.addAnimation(scaleBgOutY);
    }

    /**
     * 弹出引导界面到内容区
     */
    public void show() {
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);
        // The grandparent of the content view sits above it, so an overlay added here also covers
        // what the content area does not.
        container = (ViewGroup) decor.getParent().getParent();
        Runnable addToContainer = new Runnable() {
            @Override
            public void run() {

                // Checked again when the posted task runs, because the Activity may be finishing
                // by then; in that case the listener is turned off.
                if (activity != null && !activity.isFinishing()) {
                    // The tag lets only one guide be added to the container; a second show() finds
                    // the first and does not add itself.
                    HandGestureView view = (HandGestureView) container.findViewWithTag("HandGestureViewTag");
                    // A clickable overlay consumes touches, so views underneath do not react while
                    // the guide is shown.
                    setClickable(true);
                    if (view == null) {
                        setTag("HandGestureViewTag");
                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fadeOut();
                            }
                        });
                        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        container.addView(HandGestureView.this);
                        fadeIn();
                    } else {
                        orientationListener.disable();
                    }
                    // Both paths show the hand after showDelay; startRepeat also keeps the
                    // sequence looping.
                    if (repeat) {
                        startRepeat(showDelay);
                    } else {
                        postDelayed(showRunnable, showDelay);
                    }
                } else {
                    orientationListener.disable();
                }
            }
        };
        container.postDelayed(addToContainer, showDelay);

        // Enabled here and disabled in dismiss, on detach, or when the guide is not attached, so
        // orientation updates only arrive while the guide is shown.
        orientationListener.enable();
    }

    /**
     * Disables orientation updates and detaches the overlay; any pending repeat posts on the hand
     * no longer show anything once it is removed.
     */
    public void dismiss() {
        orientationListener.disable();
        container.removeView(this);
    }

    /**
     * Disables the listener whenever the view leaves the window, including removal not made
     * through dismiss().
     */
    @Override
    protected void onDetachedFromWindow() {
        orientationListener.disable();
        super.onDetachedFromWindow();
    }

    /**
     * Snaps a sensor angle to the nearest quarter turn: 100 gives 90, 200 gives 180, 320 gives 0.
     * The listener's unknown value of -1 is below 45, so it also gives 0.
     */
    public int snapAngle(int angle) {
        int angle_new = 0;
        if (angle >= 315 || angle < 45) {
            angle_new = 0;
        } else if (angle >= 45 && angle < 135) {
            angle_new = 90;
        } else if (angle >= 135 && angle < 225) {
            angle_new = 180;
        } else if (angle >= 225 && angle < 315) {
            angle_new = 270;
        }
        return angle_new;
    }

    /**
     * Mirror of showFromLeft using bgImage2 and the right sets; the hand starts at bgImage2's x,
     * 10 pixels above its bottom edge, and moves right.
     */
    public final void showFromRight() {
        float bgX = ViewCompat.getX(bgImage2);
        int height = bgImage2.getHeight();
        float bgY = ViewCompat.getY(bgImage2);

        handY = bgY + height - 10;

        ViewCompat.setTranslationX(handImage, bgX);
        ViewCompat.setTranslationY(handImage, handY);

        if (rightHandAnim == null) {
            initRightAnimations();
        }
        handImage.startAnimation(rightHandAnim);

        // Hides the other background so only bgImage2 shows during this sequence.
        bgImage.setVisibility(View.INVISIBLE);
        bgImage2.startAnimation(rightBgAnim);
        rightBgAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bgImage2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bgImage2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rightHandAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handImage.setVisibility(View.GONE);
                handImage.clearAnimation();

                if (!repeat) {
                    return;
                }
                Runnable repeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        updateHandLayout();
                    }
                };
                handImage.postDelayed(repeatRunnable, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collects the constructor arguments. activity is required, and bgColor and repeat are changed
     * only through their public fields.
     */
    public static class Builder {
        public Activity activity;

        /**
         * 背景颜色，默认为半透明黑色
         */
        public int bgColor = Color.parseColor("#8f000000");
        /**
         * Unlike the view's own field, the builder turns repeating on by default.
         */
        public boolean repeat = true;
        public String title;
        public int gestureMode = 0;//手势类型

        public Builder(@NonNull Activity context) {
            activity = context;
        }

        /**
         * Creates a new view on each call, with the fields' current values.
         */
        @NonNull
        public HandGestureView build() {
            HandGestureView rateLayout = new HandGestureView(activity,
                    bgColor, repeat, title, gestureMode
            );
            return rateLayout;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setGestureMode(int gestureMode) {
            this.gestureMode = gestureMode;
            return this;
        }
    }
}
