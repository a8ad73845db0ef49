package app.shapes;

import app.model3.ShapeParams;

public final class ShapeFactory {
    public static final ShapeFactory INSTANCE = new ShapeFactory();

    public final IndicatorShape create(ShapeParams params) {
        int fillColor = params.getFillColor();
        if (fillColor == 2) {
            return new RectMarker(params);
        } else if (fillColor != 4) {
            return new DotShape(params);
        } else {
            return new RoundedRectShape(params);
        }
    }
}
