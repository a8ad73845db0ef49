package app.shapes;

import android.graphics.Canvas;

import app.model3.ShapeParams;

/** The default shape: a dot of the params' radius. */
public final class DotShape extends IndicatorShape {
    public DotShape(ShapeParams params) {
        super(params);
    }

    @Override
    public void draw(Canvas canvas) {
        float r = params.getRadius();
        canvas.drawCircle(r, r, r, getPaint());
    }
}
