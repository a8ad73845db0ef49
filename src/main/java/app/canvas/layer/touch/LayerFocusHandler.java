/*
 * Focuses the current layer on touch down through StickerView.focusLayer, with no listener
 * involved, and ignores move and up.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerFocusHandler implements TouchHandler {

    @Override
    public void onDown(StickerView v, MotionEvent e) {
        v.focusLayer();
    }

    @Override
    public void onMove(StickerView v, MotionEvent e) {
    }

    @Override
    public void onUp(StickerView v, MotionEvent e) {
    }
}
