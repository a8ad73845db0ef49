package app.cache.io;

/** One EXIF tag with its numeric value. */
public final class Entry {
    public final short tag;
    public final short type;
    public final long[] values;

    public Entry(short tag, short type, long[] values) {
        this.tag = tag;
        this.type = type;
        this.values = values;
    }

    public short getTag() {
        return tag;
    }

    public boolean hasValue() {
        return values != null && values.length > 0;
    }

    public long getLong(int index) {
        return values[index];
    }
}
