package app.editor.core.layer.sticker.item;

import android.graphics.PointF;

import app.drawing.layer.Sticker;

/**
 * Where another layer stands on the canvas (its centre on screen, rotation and shown size), taken
 * once when a move starts, for the moved layer to snap to.
 */
public class SnapCandidate {
    public final PointF position = new PointF();
    public float rotation;
    public float width;
    public float height;

    public void capture(Sticker sticker) {
        position.set(sticker.getMappedCenter());
        rotation = sticker.getRotation();
        width = sticker.getScaledWidth(sticker.getMatrix());
        height = sticker.getScaledHeight(sticker.getMatrix());
    }

    public PointF getPosition() {
        return position;
    }

    public float getRotation() {
        return rotation;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
