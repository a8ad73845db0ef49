package app.core.main.feature.view.crop.gesture;

import android.view.MotionEvent;

/** A page that sees the touches of its activity (the crop gestures). */
public interface CropTouchHandler {
    boolean dispatchTouchEvent(MotionEvent event);
}
