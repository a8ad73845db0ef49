/*
 * Models an axis-aligned rectangle as a position point plus a size, where position is the corner
 * with the smaller x and y. RectFactory builds one from two corners given in either order.
 * transform maps the two stored corners through a matrix and rebuilds a rect from them. fitMatrix
 * works out the uniform or per-axis scale and the translation that place this rect inside a
 * target, using the scale mode and the two alignments from a FitConfig.
 */
package app.filter.transform;

import util.lang.internal.Preconditions;
import kotlin.NoWhenBranchMatchedException;

public final class Rect2 {
    /**
     * One shared factory; it keeps no state, so every caller can reuse it.
     */
    public static final Rect2.RectFactory FACTORY = new Rect2.RectFactory();

    public final Point2 position;
    public final Size2 size;

    static {
        // A zero rect is built here and not kept.
        new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public static final class RectFactory {
        /**
         * Sorts each axis on its own, so opposite corners in either order give the same rect with
         * non-negative width and height: (4,1) and (2,5) give x 2, y 1, w 2, h 4.
         */
        public final Rect2 fromCorners(Point2 point, Point2 other) {
            float left;
            float right;
            if (point.getX() < other.getX()) {
                left = point.getX();
                right = other.getX();
            } else {
                left = other.getX();
                right = point.getX();
            }
            float bottom;
            float top;
            if (point.getY() < other.getY()) {
                bottom = point.getY();
                top = other.getY();
            } else {
                bottom = other.getY();
                top = point.getY();
            }
            return new Rect2(left, bottom, right - left, top - bottom);
        }
    }

    public Rect2(Point2 position, Size2 size) {
        this.position = position;
        this.size = size;
    }

    public String toString() {
        return "x: " + this.position.getX() + ", y: " + this.position.getY() + ", w: " + this.size.getWidth() + ", h: " + this.size.getHeight();
    }

    /**
     * Takes fractions of the size from position: (0,0) is position, (1,1) is getBottomRight and
     * (0.5,0.5) is the centre.
     */
    public final Point2 pointAt(float fx, float fy) {
        return new Point2(this.position.getX() + this.size.getWidth() * fx, this.position.getY() + this.size.getHeight() * fy);
    }

    /**
     * Only the two stored corners are mapped, then re-sorted by fromCorners, so a flip or negative
     * scale still yields a positive size; under a rotation the result spans just those two mapped
     * points, not all four corners.
     */
    public final Rect2 transform(Matrix2D matrix) {
        Point2 newTopLeft = this.getPosition().transform(matrix);
        Point2 newBottomRight = this.getBottomRight().transform(matrix);
        return FACTORY.fromCorners(newTopLeft, newBottomRight);
    }

    // Builds the scale and translation that place this rect inside targetRect as fitConfig asks.
    public final Matrix2D fitMatrix(Rect2 targetRect, FitConfig fitConfig) {
        float oldX = this.position.getX();
        float oldY = this.position.getY();
        float oldWidth = this.size.getWidth();
        float oldHeight = this.size.getHeight();
        float width = targetRect.size.getWidth();
        float height = targetRect.size.getHeight();
        float scaleX;
        float scaleY;
        // A zero source width or height makes the float divisions below give Infinity or NaN, not
        // an exception.
        if (fitConfig.getScaleMode() != ScaleType.none) {
            // Aspect-fill modes use one scale for both axes; stretchFill takes the else branch and
            // scales each axis on its own.
            boolean isAspectFill = fitConfig.getScaleMode() == ScaleType.aspectFillInside || fitConfig.getScaleMode() == ScaleType.aspectFillOutside || fitConfig.getScaleMode() == ScaleType.aspectFillWidth || fitConfig.getScaleMode() == ScaleType.aspectFillHeight;
            if (isAspectFill) {
                boolean fitToWidth;
                switch (fitConfig.getScaleMode()) {
                    case aspectFillOutside:
                        // Source 100x50 (ratio 2) into target 200x200 (ratio 1): 2 < 1 is false,
                        // so the height rules, scale 200/50 = 4 gives 400x200 and the target is
                        // covered.
                        fitToWidth = oldWidth / oldHeight < width / height;
                        break;
                    case aspectFillWidth:
                    case stretchFill:
                    case none:
                        fitToWidth = true;
                        break;
                    case aspectFillInside:
                        // With the same numbers, 2 > 1 is true, so the width rules, scale 200/100
                        // = 2 gives 200x100 and the result fits inside.
                        fitToWidth = oldWidth / oldHeight > width / height;
                        break;
                    case aspectFillHeight:
                        fitToWidth = false;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                scaleX = fitToWidth ? width / oldWidth : height / oldHeight;
                scaleY = scaleX;
            } else {
                scaleX = width / oldWidth;
                scaleY = height / oldHeight;
            }
        } else {
            scaleX = 1.0F;
            scaleY = 1.0F;
        }

        // Position here is old*(scale-1), and the translate lines subtract old again, so the net
        // shift is target point minus scale times the old anchor. Example: old x 10, width 100,
        // scale 2, left align, target x 0 gives anchor 10 and translate 0-10-10 = -20, and 2*10-20
        // = 0.
        Rect2 scaledRect = new Rect2(scaleX * oldX - oldX, scaleY * oldY - oldY, oldWidth * scaleX, oldHeight * scaleY);
        float factor;
        switch (fitConfig.getHAlign()) {
            case center:
                factor = 0.5F;
                break;
            case left:
                factor = 0.0F;
                break;
            case right:
                factor = 1.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        float fx = factor;
        // Top maps to 0 and bottom to 1, so y grows toward the bottom edge, matching
        // getBottomRight adding the height.
        switch (fitConfig.getVAlign()) {
            case bottom:
                factor = 1.0F;
                break;
            case center:
                factor = 0.5F;
                break;
            case top:
                factor = 0.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Point2 anchorPoint = scaledRect.pointAt(fx, factor);
        // The same factors are worked out again for the target, so the chosen edge or centre of
        // the scaled rect lands on the matching point of targetRect.
        switch (fitConfig.getHAlign()) {
            case center:
                factor = 0.5F;
                break;
            case left:
                factor = 0.0F;
                break;
            case right:
                factor = 1.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        fx = factor;
        switch (fitConfig.getVAlign()) {
            case bottom:
                factor = 1.0F;
                break;
            case center:
                factor = 0.5F;
                break;
            case top:
                factor = 0.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Point2 targetPoint = targetRect.pointAt(fx, factor);
        float translateX = targetPoint.getX() - anchorPoint.getX() - oldX;
        float translateY = targetPoint.getY() - anchorPoint.getY() - oldY;
        return new Matrix2D(scaleX, 0.0F, 0.0F, scaleY, translateX, translateY);
    }

    public final Point2 getPosition() {
        return this.position;
    }

    /**
     * Returns the corner with the larger x and y, position plus size; it is built fresh on each
     * call.
     */
    public final Point2 getBottomRight() {
        return new Point2(this.position.getX() + this.size.getWidth(), this.position.getY() + this.size.getHeight());
    }

    public final float getWidth() {
        return this.size.getWidth();
    }

    public final float getHeight() {
        return this.size.getHeight();
    }

    public Rect2(float x, float y, float width, float height) {
        this(new Point2(x, y), new Size2(width, height));
    }

    /**
     * Delegates to Preconditions.equal for position and then for size.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rect2)) {
            return false;
        } else {
            Rect2 rect = (Rect2)other;
            if (!Preconditions.equal(this.position, rect.position)) {
                return false;
            } else if (!Preconditions.equal(this.size, rect.size)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.position.hashCode() * 31 + this.size.hashCode();
    }
}
