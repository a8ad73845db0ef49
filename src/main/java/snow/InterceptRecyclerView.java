package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that keeps the touch for itself while it scrolls (RecyclerScrollListener tells it when). */
public class InterceptRecyclerView extends RecyclerView {
    public boolean scrolling;

    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setScrolling(InterceptRecyclerView view, boolean scrolling) {
        view.scrolling = scrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrolling || super.onInterceptTouchEvent(event);
    }
}
