package app.drawing.layer;

import android.graphics.PointF;
import android.graphics.RectF;

public class TransformState {
    public PointF center = new PointF();
    public RectF bounds = new RectF();
    public float alpha;
    public float scale;
    public float rotation;

    public void update(Sticker sticker) {
        sticker.updateMatrix();
        bounds.top = 0;
        bounds.left = 0;
        bounds.right = sticker.getWidth();
        bounds.bottom = sticker.getHeight();
        sticker.getMatrix().mapRect(bounds);
        center.set(bounds.centerX(), bounds.centerY());
        alpha = sticker.getAlpha();
        scale = sticker.getScale();
        rotation = sticker.getRotation();
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public PointF getCenter() {
        return center;
    }

    public float getScale() {
        return scale;
    }
}
