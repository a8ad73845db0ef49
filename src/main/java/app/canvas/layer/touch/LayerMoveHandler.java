/*
 * Reacts only to touch down, reporting onMove to the listener with the view's handing group layer
 * when a listener is set; later move and up events are ignored.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerMoveHandler implements TouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
        if (stickerView.getLayerOperationListener() != null) {
            stickerView.getLayerOperationListener().onMove(stickerView.getHandingGroupLayer());
        }
    }

    /**
     * Pointer motion after the down is not forwarded, so the listener gets one onMove per gesture.
     */
    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
    }
}
