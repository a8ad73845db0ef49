/*
 * Wraps a mutable list of PointF values that callers read and replace directly through the public
 * field.
 */
package app.canvas.layer;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PointList {

    public List<PointF> points = new ArrayList<>();

    /**
     * Clears first and then appends, so afterwards this list holds the same PointF references as
     * other, in the same order. The points themselves are shared, not copied, and a null other
     * throws.
     */
    public void copyFrom(PointList other) {
        points.clear();
        points.addAll(other.points);
    }

}
