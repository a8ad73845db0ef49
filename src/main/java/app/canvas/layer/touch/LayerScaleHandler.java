/*
 * Reports a scale request on touch down, passing the view's handing group layer to the listener's
 * onScale when a listener is set.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerScaleHandler implements TouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
        if (stickerView.getLayerOperationListener() != null) {
            stickerView.getLayerOperationListener().onScale(stickerView.getHandingGroupLayer());
        }
    }

    /**
     * Move events are not used, so the listener hears of the scale once per gesture, at its start.
     */
    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
    }
}
