package cn.jpush.android.cache3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.view.View;

import cn.jpush.android.helper.Logger;

import app.ads.util.StringKeys;

public class ViewAnimator {

    public static void translateTo(final View view, final Point endPoint, final long duration, final AnimationCallback callback) {
        if (view == null) {
            Logger.w(StringKeys.anlamı(""), StringKeys.anlamı(""));
            return;
        }
        view.animate().translationX(endPoint.x).translationY(endPoint.y).setDuration(duration).setListener(notifyDone(callback));
    }

    public static void fadeInTo(final View view, final Point startPoint, final Point endPoint, final long duration, final AnimationCallback callback) {
        if (view == null) {
            Logger.w(StringKeys.anlamı(""), StringKeys.anlamı(""));
            return;
        }
        view.setAlpha(0);
        view.animate().translationX(startPoint.x).translationY(startPoint.y).setDuration(10).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    view.animate().translationX(endPoint.x).translationY(endPoint.y).alpha(1).setDuration(duration).setListener(notifyDone(callback));
                } catch (Throwable ignored) {
                }
            }
        });
    }

    private static AnimatorListenerAdapter notifyDone(final AnimationCallback callback) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    if (callback != null) {
                        callback.onDone();
                    }
                } catch (Throwable ignored) {
                }
            }
        };
    }

    public interface AnimationCallback {
        void onDone();
    }
}
