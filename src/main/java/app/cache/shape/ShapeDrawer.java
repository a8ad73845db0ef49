package app.cache.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import app.common.graphics.geometry.math.PointMath;
import app.photo.studio.core.cache.crop.edge.CropEdges;
import app.photo.studio.core.cache.crop.edge.EdgePair;

/**
 * An abstract class for shapes that are drawn along a pair of crop edges.
 */
public abstract class ShapeDrawer {

    public CropEdges first, second;

    public EdgePair pair;

    /** Stores edge 1, edge 2 and their pair */
    public ShapeDrawer(CropEdges first, CropEdges second) {
        this.first = first;
        this.second = second;
        this.pair = new EdgePair(first, second);
    }

    /**
    * Implementation should proceed with drawing the shape.
     */
    public abstract void drawShape(float x, float y, float dp, @NonNull RectF shapeRect, float alpha);

    /**
     * Draws at the given position by delegating to both edges of the current pair.
     */
    public void draw(float x, float y, @NonNull RectF shapeRect, float alpha) {
        EdgePair pair = getPair();
        CropEdges first = pair.first;
        CropEdges second = pair.second;

        // If there is anything to draw for this edge...
        if(first != null)
            first.drawShape(x, y, shapeRect, alpha, 1);
        if(second != null)
            second.drawShape(x, y, shapeRect, alpha, 1);
    }

    /** Gives us the edge pair */
    public EdgePair getPair() {
        return pair;
    }

    /**
     * Sorts out the edges according to the given position.
     *
     * @param x     X coordinate
     * @param y     Y coordinate
     * @param dp    Threshold compared against the computed edge value
     * @return the edge pair, swapped if the threshold was exceeded
     */
    public EdgePair orderEdges(float x, float y, float dp) {
        if(progress(x, y) > dp) {
            pair.first = second;
            pair.second = first;
        }
        else {
            pair.first = first;
            pair.second = second;
        }

        return pair;
    }

    public final float progress(float x, float y) {
        float left = second == CropEdges.LEFT ? x : CropEdges.LEFT.getValue();
        float top = first == CropEdges.TOP ? y : CropEdges.TOP.getValue();
        float right = second == CropEdges.RIGHT ? x : CropEdges.RIGHT.getValue();
        float bottom = first == CropEdges.BOTTOM ? y : CropEdges.BOTTOM.getValue();

        return PointMath.lerp(left, top, right, bottom);
    }
}
