package app.feature.base.ui.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The camera view's touches: a press, a tap (focus), a drag, a horizontal swipe (direction 0 to the left, 1 to the
 * right) and a pinch (its state 0 begin, 1 scale, 2 end, and its span against the previous one).
 */
public class TouchGestureDetector {
    public static final int SWIPE_MIN_DISTANCE = 120;

    public interface Listener {
        boolean onTouch(MotionEvent event);

        void onTouchDown();

        void onTap(int x, int y);

        void onTouchMove(int x, int y);

        void onDirectionChange(int dir);

        void onScaleState(int state, ScaleGestureDetector detector);

        void onPinch(float length, float pinchLen);
    }

    public final Listener listener;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public boolean scaling;

    public TouchGestureDetector(Context context, Listener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                TouchGestureDetector.this.listener.onTouchDown();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                TouchGestureDetector.this.listener.onTap((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaling) {
                    TouchGestureDetector.this.listener.onTouchMove((int) e2.getX(), (int) e2.getY());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || scaling) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                if (Math.abs(dx) > SWIPE_MIN_DISTANCE && Math.abs(dx) > Math.abs(e2.getY() - e1.getY())) {
                    TouchGestureDetector.this.listener.onDirectionChange(dx < 0 ? 0 : 1);
                    return true;
                }
                return false;
            }
        });
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                TouchGestureDetector.this.listener.onScaleState(0, detector);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                TouchGestureDetector.this.listener.onScaleState(1, detector);
                TouchGestureDetector.this.listener.onPinch(detector.getCurrentSpan(), detector.getPreviousSpan());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaling = false;
                TouchGestureDetector.this.listener.onScaleState(2, detector);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (listener.onTouch(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
