package app.shapes;

import android.graphics.Canvas;

import app.model3.ShapeParams;

public final class RectMarker extends RectShape {
    public RectMarker(ShapeParams params) {
        super(params);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), getPaint());
    }
}
