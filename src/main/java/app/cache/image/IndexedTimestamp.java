package app.cache.image;

import app.ads.util.StringKeys;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    public final int getIndex() {
        return this.index;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexedTimestamp) {
                IndexedTimestamp indexedTimestamp = (IndexedTimestamp) other;
                if (!(this.index == indexedTimestamp.index)) {
                    return false;
                }
                if (!(this.timestamp == indexedTimestamp.timestamp)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.index * 31 + Long.hashCode(this.timestamp);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringKeys.decode(""));
        sb.append(this.index);
        sb.append(StringKeys.decode(""));
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
