/*
 * Immutable pairing of a flip mode and a rotation that builds the matching transform matrix for an
 * image size; equality and hash use both values.
 */
package app.filter.transform;

public final class ImageTransform {

    public final FlipMode mirror;

    public final Rotation rotation;

    public ImageTransform(FlipMode mirror, Rotation rotation) {
        this.mirror = mirror;
        this.rotation = rotation;
    }

    public final Matrix2D createFilter(Size2 size) {
        // Multiplies the flip matrix by the rotation matrix, both built for the same size, in that
        // order.
        return ScaleUtils.flipMatrix(mirror, size)
                .multiply(TransformUtils.rotationMatrix(rotation, size));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageTransform)) return false;
        ImageTransform that = (ImageTransform) o;
        if (mirror != that.mirror) return false;
        if (rotation != that.rotation) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = mirror.hashCode();
        result = 31 * result + rotation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ImageTransform(mirror=" + mirror + ", rotation=" + rotation + ")";
    }
}
