package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.model3.ShapeParams;

/** A shape filling the params' width and height. */
public class RectShape extends IndicatorShape {
    public final RectF bounds;

    public RectShape(ShapeParams params) {
        super(params);
        bounds = new RectF(0f, 0f, params.getWidth(), params.getHeight());
    }

    public final RectF getBounds() {
        return bounds;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(bounds, paint);
    }
}
