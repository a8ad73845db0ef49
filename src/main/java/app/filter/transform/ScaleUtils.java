/*
 * Converts a FlipMode into per-axis scale factors and into a flip matrix for an image of a given
 * size.
 */
package app.filter.transform;

import kotlin.NoWhenBranchMatchedException;

public final class ScaleUtils {
    /**
     * Each switch picks one axis, x first and then y, giving horizontal (-1, 1), vertical (1, -1)
     * and none (1, 1).
     */
    public static final Point2 flipScale(FlipMode $this$flipScale) {
        byte scale;
        switch ($this$flipScale) {
            case none:
                scale = 1;
                break;
            case horizontal:
                scale = -1;
                break;
            case vertical:
                scale = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        int xScale = scale;
        switch ($this$flipScale) {
            case none:
                scale = 1;
                break;
            case horizontal:
                scale = 1;
                break;
            case vertical:
                scale = -1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new Point2((float)xScale, (float)scale);
    }

    /**
     * Combines the mirror scale with a shift by the full image width or height along the flipped
     * axis; none uses IDENTITY, so the result is just the unit scale.
     */
    public static final Matrix2D flipMatrix(FlipMode $this$flipMatrix, Size2 imageSize) {
        Point2 scaleFactors = flipScale($this$flipMatrix);
        Matrix2D scale = Matrix2D.FACTORY.scale(scaleFactors.getX(), scaleFactors.getY());
        Matrix2D translation;
        switch ($this$flipMatrix) {
            case none:
                translation = Matrix2D.IDENTITY;
                break;
            case horizontal:
                translation = Matrix2D.FACTORY.translate(imageSize.getWidth(), 0.0F);
                break;
            case vertical:
                translation = Matrix2D.FACTORY.translate(0.0F, imageSize.getHeight());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return scale.multiply(translation);
    }
}
