/*
 * Lets a SwipeRefreshLayout pass horizontal drags to its children. Once a move goes past the touch
 * slop and is mostly sideways, the layout stops intercepting for the rest of that gesture.
 * Otherwise SwipeRefreshLayout decides whether to intercept.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动时不拦截触摸事件的SwipeRefreshLayout
 */
public final class InterceptSwipeRefreshLayout extends SwipeRefreshLayout {

    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * Set when the current gesture is judged horizontal, and cleared on down, up and cancel.
     */
    public boolean isDragging;

    public InterceptSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction() is compared without masking, so actions that carry a pointer index fall to
        // default and leave the state unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Later moves of a horizontal gesture return false without reaching the
                // superclass.
                if (isDragging) {
                    return false;
                }
                float x = ev.getX();
                float y = ev.getY();
                float dy = y - downY;
                int sign = dy < 0 ? -1 : dy == 0 ? 0 : 1;
                float deltaX = Math.abs(x - downX);
                float deltaY = Math.abs(y - downY);
                // 横向滑动时不拦截
                if (deltaX > touchSlop && deltaX > deltaY) {
                    // Example with slop 8: moving 20 px sideways and 5 px down gives 20 > 8 and 20
                    // > 5, so the gesture is horizontal.
                    isDragging = true;
                    return false;
                }

                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
            default:
                break;
        }
        // A failure inside the superclass is treated as not intercepting.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

}
