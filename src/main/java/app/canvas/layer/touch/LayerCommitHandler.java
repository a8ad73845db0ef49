/*
 * Commits the current layer on touch down by calling StickerView.commitLayer, and ignores move and
 * up events.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public class LayerCommitHandler implements TouchHandler {

    @Override
    public void onDown(StickerView v, MotionEvent e) {
        // No listener check is needed here because the call goes to the view itself.
        v.commitLayer();
    }

    @Override
    public void onMove(StickerView v, MotionEvent e) {
    }

    @Override
    public void onUp(StickerView v, MotionEvent e) {
    }
}
