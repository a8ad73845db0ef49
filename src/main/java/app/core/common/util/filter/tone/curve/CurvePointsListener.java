package app.core.common.util.filter.tone.curve;

import app.filter.transform.Point2;

/** Hears a tone curve's control points while a point is dragged and when it is let go. */
public interface CurvePointsListener {
    void onPointsMoved(Point2[] points);

    void onPointsReleased(Point2[] points);
}
