/*
 * Selects the current layer on touch down through StickerView.selectLayer, and does nothing on
 * move and up.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerSelectHandler implements TouchHandler {

    @Override
    public void onDown(StickerView v, MotionEvent e) {
        v.selectLayer();
    }

    @Override
    public void onMove(StickerView v, MotionEvent e) {
    }

    @Override
    public void onUp(StickerView v, MotionEvent e) {
    }
}
