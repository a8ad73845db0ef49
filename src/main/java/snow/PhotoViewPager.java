package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager of photos that leaves a drag to the shown photo while the photo can still scroll that way
 * (its listener tells which ways it can), and pages otherwise.
 */
public class PhotoViewPager extends ViewPager {
    public OnInterceptTouchListener interceptListener;
    public float downX;
    public float downY;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        interceptListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && interceptListener != null) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            ScrollDirection direction = interceptListener.onInterceptTouch(dx, dy);
            // A drag to the right shows more of the photo's left side, and the other way round.
            if (direction == ScrollDirection.BOTH
                    || (direction == ScrollDirection.LEFT && dx > 0)
                    || (direction == ScrollDirection.RIGHT && dx < 0)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Which ways the shown photo can still scroll. */
    public enum ScrollDirection {
        NONE, LEFT, RIGHT, BOTH
    }

    public interface OnInterceptTouchListener {
        ScrollDirection onInterceptTouch(float deltaX, float deltaY);
    }
}
