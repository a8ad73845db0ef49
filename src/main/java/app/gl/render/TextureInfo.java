/*
 * Immutable record of a texture's stored size and orientation. It also works out the size as
 * displayed once the orientation is applied.
 */
package app.gl.render;

import app.filter.transform.Orientation;
import app.filter.transform.Size2;

public final class TextureInfo {
    public final int width;
    public final int height;
    public final Orientation orientation;

    public TextureInfo(int width, int height, Orientation orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    // Height as seen after applying the orientation (width and height swap when rotated).
    public final int getOrientedHeight() {
        // Example: a 1920 by 1080 texture whose orientation is not one of the four listed reports
        // a height of 1920, its stored width.
        switch (this.orientation) {
            case UP:
            case UP_MIRRORED:
            case DOWN:
            case DOWN_MIRRORED:
                return this.height;
            default:
                return this.width;
        }
    }

    /**
     * Built from the oriented values, so for a rotated texture the width and height are swapped
     * relative to the stored fields.
     */
    public final Size2 getSize() {
        return new Size2(this.getOrientedWidth(), this.getOrientedHeight());
    }

    // Width as seen after applying the orientation (width and height swap when rotated).
    public final int getOrientedWidth() {
        // Only the UP and DOWN variants keep the stored width; every other orientation returns the
        // stored height.
        switch (this.orientation) {
            case UP:
            case UP_MIRRORED:
            case DOWN:
            case DOWN_MIRRORED:
                return this.width;
            default:
                return this.height;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextureInfo)) return false;
        TextureInfo that = (TextureInfo) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return this.orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        // Example: width 4 and height 3 give (4 * 31 + 3) * 31 = 3937, and the orientation's hash
        // is added to that.
        return (this.width * 31 + this.height) * 31 + this.orientation.hashCode();
    }

    @Override
    public String toString() {
        return "GLTextureInfo(width=" + this.width + ", height=" + this.height + ", orientation=" + this.orientation + ")";
    }
}
