package com.bramerel.edit.free.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    public float lastX;
    public int touchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Horizontal drags wider than the touch slop (plus a margin) are not intercepted.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                this.lastX = event.getX();
                break;
            case 2:
                float currentX = event.getX();
                float xDistance = Math.abs(currentX - this.lastX);
                int checkScaledTouchSlop = this.touchSlop + 20;

                if (xDistance <= checkScaledTouchSlop) {
                    break;
                } else {
                    return false;
                }
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }
}
