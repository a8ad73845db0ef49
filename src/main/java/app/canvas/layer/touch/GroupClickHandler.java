/*
 * Reports a tap on a group. On touch down it passes the view's handing group layer to the
 * listener's onGroupClick, and it ignores move and up.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class GroupClickHandler implements TouchHandler {

    @Override
    public void onDown(StickerView v, MotionEvent e) {
        // The listener may be unset, and in that case the click is dropped.
        if (v.getLayerOperationListener() != null) {
            v.getLayerOperationListener().onGroupClick(v.getHandingGroupLayer());
        }
    }

    @Override
    public void onMove(StickerView v, MotionEvent e) {
    }

    @Override
    public void onUp(StickerView v, MotionEvent e) {
    }
}
