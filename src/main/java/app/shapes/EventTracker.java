package app.shapes;

import android.graphics.Canvas;

import app.model3.ShapeParams;

public final class EventTracker extends DefaultMarker {
    public EventTracker(ShapeParams params) {
        super(params);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), getPaint());
    }
}
