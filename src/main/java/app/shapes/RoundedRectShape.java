package app.shapes;

import android.graphics.Canvas;

import app.model3.ShapeParams;

/** The rounded rectangle: the bounds with corners of the params' radius. */
public final class RoundedRectShape extends RectShape {
    public RoundedRectShape(ShapeParams params) {
        super(params);
    }

    @Override
    public void draw(Canvas canvas) {
        float r = params.getRadius();
        canvas.drawRoundRect(getBounds(), r, r, getPaint());
    }
}
