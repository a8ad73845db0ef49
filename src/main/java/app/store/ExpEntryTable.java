package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * One experiment as the settings response carries it (read by ConfigEntry.Factory): namespace,
 * label and key (fid, lid, vid), the list of setting keys it covers, its expiry and its type.
 * Missing strings read as null and missing numbers as 0.
 */
public final class ExpEntryTable extends Table {

    public final ExpEntryTable __init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }

    public final String getNamespace() {
        int offset = this.__offset(4);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public final String getLabel() {
        int offset = this.__offset(6);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public final String getKey() {
        int offset = this.__offset(8);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public final int getCount() {
        int offset = this.__offset(10);
        return offset != 0 ? this.__vector_len(offset) : 0;
    }

    public final String getValue(int index) {
        int offset = this.__offset(10);
        return offset != 0 ? this.__string(this.__vector(offset) + index * 4) : null;
    }

    public final long getExpiry() {
        int offset = this.__offset(12);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public final byte getType() {
        int offset = this.__offset(14);
        return offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
    }
}
