/*
 * Turns one gesture into a drag. Down reports onDragStart, each move is forwarded to the view's
 * onTouchEvent2, and up reports onDragEnd, with both callbacks given the view's handing group
 * layer.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerDragHandler implements TouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
        // The listener is looked up again on each event, so one that is set or cleared mid-gesture
        // affects only later callbacks.
        if (stickerView.getLayerOperationListener() != null) {
            stickerView.getLayerOperationListener().onDragStart(stickerView.getHandingGroupLayer());
        }
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent t) {
        // Moves reach the view even when no listener is set, so the drag still runs without
        // callbacks.
        stickerView.onTouchEvent2(t);
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getLayerOperationListener() != null) {
            stickerView.getLayerOperationListener().onDragEnd(stickerView.getHandingGroupLayer());
        }
    }
}
