/*
 * A TabLayout that turns vertical drags over it into nested scroll events for an enclosing
 * nested-scrolling parent, while horizontal drags still scroll the tabs. dispatchTouchEvent checks
 * each move against the touch slop and feeds vertical steps through nestedFling to a
 * NestedScrollingChildHelper that is created lazily. It stops the nested scroll on up or cancel.
 * isDragging and isVerticalDrag hold the choice made for the current gesture until the next down.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

import app.ads.util.StringKeys;

public final class NestedScrollTabLayout extends TabLayout {
    /**
     * Log calls run only when this is true.
     */
    public static final boolean DEBUG = false;
    public static final String TAG = StringKeys.decode("JRhYMjkACHU0FA4fTQ==");

    public final int touchSlop;

    public NestedScrollTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The helper's start and dispatch calls have no effect unless nested scrolling is enabled
        // on it.
        setNestedScrollingEnable(true);
        setTabRippleColor(null);
    }

    public float downX;
    public float downY;
    public boolean isDragging;
    /**
     * Set once a move is classified horizontal, despite its name. isHorizontalGesture then returns
     * true for every later move of the gesture.
     */
    public boolean isVerticalDrag;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragging = false;
                isVerticalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the down point until a vertical drag starts, then from
                // the last dispatched move, so each move sends only the new step; a part below a
                // whole pixel is kept for the next move.
                float deltaY = (ev.getY() - downY);
                float deltaX = (ev.getX() - downX);
                // 横向手势交给TabLayout处理，并返回false
                if (isHorizontalGesture(deltaY, deltaX)) {
                    if (DEBUG) {
                        Log.d(TAG, StringKeys.decode("AgtXHQITA0M6AxULVREfAA0="));
                    }
                    isVerticalDrag = true;
                    // The tabs still get the event so they can scroll, but the caller is told it
                    // was not handled.
                    super.dispatchTouchEvent(ev);
                    return false;
                } else if (isVerticalGesture(deltaY, deltaX)) {
                    // Example: a down at y 100 and a move to y 130.6 send a step of 30 px (as
                    // -30), and downY becomes 130.
                    nestedFling((int) deltaY);
                    downY += (int) deltaY;
                    return true;
                } else {
                    // This branch is reached only while isDragging is false, so small moves inside
                    // the slop return false and never reach the TabLayout.
                    return isDragging;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a vertical drag, up is consumed without reaching the TabLayout. Cancel
                // still falls through to the superclass.
                if (isDragging) {
                    getScrollingChildHelper().stopNestedScroll(ViewCompat.TYPE_TOUCH);
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        return true;
                    }
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void nestedFling(int deltaY) {
        // Runs on every vertical move. The helper's startNestedScroll returns at once when a
        // parent is already attached.
        startNested(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        // 主动分发垂直方向的滑动
        dispatchNested(0, 0, 0, -deltaY, null, ViewCompat.TYPE_TOUCH);
        // From here on, isVerticalGesture is true for every move, whatever the slop.
        isDragging = true;
    }

    public NestedScrollingChildHelper scrollingChildHelper;

    private final NestedScrollingChildHelper getScrollingChildHelper() {
        // Built on first use and then kept for the life of the view.
        if (scrollingChildHelper == null) {
            scrollingChildHelper = new NestedScrollingChildHelper(this);
        }
        NestedScrollingChildHelper childHelper = scrollingChildHelper;
        return childHelper;
    }


    private final void setNestedScrollingEnable(boolean enable) {
        getScrollingChildHelper().setNestedScrollingEnabled(enable);
    }

    public final boolean startNested(int axes, int type) {
        return getScrollingChildHelper().startNestedScroll(axes, type);
    }

    // 主动分发垂直事件
    public final boolean dispatchNested(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return getScrollingChildHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    public final boolean isVerticalGesture(float deltaY, float deltaX) {
        // Example with slop 8: dy 12 and dx 5 give 12 > 8 and 12 > 5, so the move is vertical.
        return isDragging || (Math.abs(deltaY) > touchSlop && Math.abs(deltaY) > Math.abs(deltaX));
    }

    public final boolean isHorizontalGesture(float deltaY, float deltaX) {
        if (isDragging) {
            return false;
        }
        // 横向位移超过阈值，且明显大于纵向位移
        boolean isHorizontalScrolling = Math.abs(deltaX) > touchSlop && 0.5f * Math.abs(deltaX) > Math.abs(deltaY);
        return isVerticalDrag || isHorizontalScrolling;
    }

}
