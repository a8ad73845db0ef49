package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that holds one content view and can be dragged up (expanded, state 1) and down
 * (collapsed, state 0).
 */
public class DragViewLayout extends FrameLayout {
    public boolean dragEnable;
    public TabStateListener.Callback2 stateListener;
    public int state;
    public float downY;
    public float startTranslation;

    public DragViewLayout(Context context) {
        super(context);
    }

    public DragViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setContentView(View view) {
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the panel back in its open place and lays it out again. */
    public final void refresh() {
        animate().cancel();
        setTranslationY(0f);
        requestLayout();
    }

    public final void setDragEnable(boolean enable) {
        this.dragEnable = enable;
    }

    public final void setOnStateChangeListener(TabStateListener.Callback2 listener) {
        this.stateListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                startTranslation = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float translation = Math.max(0f, startTranslation + event.getRawY() - downY);
                setTranslationY(translation);
                if (stateListener != null && getHeight() > 0) {
                    stateListener.onScrolled((int) (getTop() + translation), translation / getHeight(),
                            event.getRawY() < downY ? 1 : -1);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int newState = getTranslationY() < getHeight() / 2f ? 1 : 0;
                animate().translationY(newState == 1 ? 0f : getHeight() / 2f).setDuration(200L).start();
                if (newState != state) {
                    state = newState;
                    if (stateListener != null) {
                        stateListener.onStateChange(state);
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
