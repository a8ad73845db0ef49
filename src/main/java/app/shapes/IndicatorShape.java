package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.model3.ShapeParams;

/** One indicator shape, drawn from its ShapeParams (made by ShapeFactory). */
public abstract class IndicatorShape {
    public final ShapeParams params;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorShape(ShapeParams params) {
        this.params = params;
        paint.setColor(params.getColorStart());
    }

    public final Paint getPaint() {
        return paint;
    }

    public abstract void draw(Canvas canvas);
}
