/*
 * Requests an edit of the current group. On touch down it calls the listener's onEdit with the
 * view's handing group layer and skips the call when no listener is set; move and up do nothing.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerEditHandler implements TouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
        if (stickerView.getLayerOperationListener() != null) {
            stickerView.getLayerOperationListener().onEdit(stickerView.getHandingGroupLayer());
        }
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
    }
}
