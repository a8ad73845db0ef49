/*
 * Defines one touch behaviour for a StickerView as three callbacks, for the down, move and up
 * phases of a gesture, each given the view and the MotionEvent. Most implementations here act only
 * on down.
 */
package app.canvas.layer.touch;

import android.view.MotionEvent;

import app.canvas.layer.StickerView;

public interface TouchHandler {
    void onDown(StickerView layerView, MotionEvent event);

    void onMove(StickerView layerView, MotionEvent event);

    void onUp(StickerView layerView, MotionEvent event);
}
