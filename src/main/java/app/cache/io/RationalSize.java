package app.cache.io;

/** A pair of numbers written as two ints by BinaryWriter.writeSize: width (numerator) and height (denominator). */
public final class RationalSize {

    private final long width;
    private final long height;

    public RationalSize(long width, long height) {
        this.width = width;
        this.height = height;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }
}
