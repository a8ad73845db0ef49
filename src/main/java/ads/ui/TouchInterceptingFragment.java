package ads.ui;

import android.view.MotionEvent;

import app.ads.HomeFragment;

/**
 * A home fragment that sees the touches of its activity first (e.g. to close an open sheet):
 * its answer tells the activity whether the touch is consumed, dropped or passed on.
 */
public abstract class TouchInterceptingFragment extends HomeFragment {

    public enum TouchResult {
        CONSUMED,
        IGNORED,
        PASS_THROUGH
    }

    public TouchResult dispatchTouchEvent(MotionEvent event) {
        return TouchResult.PASS_THROUGH;
    }
}
