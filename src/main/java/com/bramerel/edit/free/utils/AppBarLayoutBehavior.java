package com.bramerel.edit.free.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import app.ads.util.StringKeys;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public static final String logTag = StringKeys.decode("");

    public boolean blockNestedScroll;// 是否阻止嵌套滑动

    public boolean isFlinging;// 是否正在抛动

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!blockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // 停止嵌套滚动

        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        isFlinging = false;
        blockNestedScroll = false;
    }

    public final Field getScrollerField() throws NoSuchFieldException {
        Field field = null;

        Class headerClass = AppBarLayoutBehavior.class.getSuperclass();
        try {
            if (headerClass != null) {
                Class<?> superClass = headerClass.getSuperclass();
                if (superClass != null) {
                    field = superClass.getDeclaredField(StringKeys.decode(""));
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // AppBarLayout.Behavior.HeaderBehavior.ViewOffsetBehavior

            headerClass = headerClass.getSuperclass().getSuperclass();
            if (headerClass != null) {
                field = headerClass.getDeclaredField(StringKeys.decode(""));
            }
        }
        return field;
    }

    public final Field getFlingRunnableField() throws NoSuchFieldException {
        Field field = null;
        Class headerClass = AppBarLayoutBehavior.class.getSuperclass();
        try {
            if (headerClass != null) {
                Class<?> superClass = headerClass.getSuperclass();
                if (superClass != null) {
                    field = superClass.getDeclaredField(StringKeys.decode(""));
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // AppBarLayout.Behavior.HeaderBehavior.ViewOffsetBehavior
            headerClass = headerClass.getSuperclass().getSuperclass();
            if (headerClass != null) {
                field = headerClass.getDeclaredField(StringKeys.decode(""));
            }
        }
        return field;
    }

    public final void stopFling(AppBarLayout child) {
        try {
            Field f1, f2;
            f1 = getFlingRunnableField();
            f2 = getScrollerField();
            if (f1 != null)
                f1.setAccessible(true);
            if (f2 != null)
                f2.setAccessible(true);
            Runnable flingRunnable = null;
            if (f1 != null) {
                flingRunnable = (Runnable) f1.get(this);
            }
            OverScroller overScroller = (OverScroller) f2.get(this);

            if (flingRunnable != null) {
                DebugLog.log(logTag, StringKeys.decode(""));
                child.removeCallbacks(flingRunnable);
                f1.set(this, null);
            }

            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // 停止上次滑动

        stopFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        blockNestedScroll = isFlinging;
        // 停止上次滑动

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // 正在抛动

            isFlinging = true;
        }
        if (!blockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    public static class DebugLog {
        // 空实现，不输出日志
        static public void log(String logTag, String logInfo) {
        }
    }

}
