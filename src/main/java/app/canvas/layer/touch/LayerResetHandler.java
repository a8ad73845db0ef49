/*
 * Resets the current layer on touch down via StickerView.resetLayer. No listener is consulted, and
 * move and up events are ignored.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerResetHandler implements TouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
        stickerView.resetLayer();
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
    }
}
