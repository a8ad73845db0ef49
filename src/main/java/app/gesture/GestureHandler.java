package app.gesture;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class GestureHandler {

    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public GestureHandler(Context context, SimpleGestureListener gestureListener) {
        this.gestureDetector = new GestureDetector(context, gestureListener);
        this.gestureDetector.setOnDoubleTapListener(gestureListener);

        this.scaleDetector = new ScaleGestureDetector(context, gestureListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scaleDetector.setQuickScaleEnabled(false);
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = scaleDetector.onTouchEvent(motionEvent);
        if (!scaleDetector.isInProgress()) {
            handled = handled | gestureDetector.onTouchEvent(motionEvent);
        }
        return handled;
    }

    public static abstract class SimpleGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }

}
