/*
 * A read-only FlatBuffers view over a table holding a name, an int vector of ids, a rank, a short
 * state, a vector of ConfirmDialog tables and a long timestamp. Absent scalars read as 0, and
 * absent strings or tables read as null.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** FlatBuffers table for metadata collections. */
public final class MetaTable extends Table {

    public final MetaTable init(int index, ByteBuffer buffer) {
        bb_pos = index;
        this.bb = buffer;
        return this;
    }

    public final String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public final int getId(int index) {
        int offset = __offset(6);
        // Each int takes 4 bytes, so index 2 reads at the vector start plus 8; there is no bounds
        // check, so the index must be below getCount.
        return offset != 0 ? bb.getInt(__vector(offset) + index * 4) : 0;
    }

    public final int getCount() {
        int offset = __offset(6);
        // getCount is the length of the id vector, while getItemsLength counts the separate
        // ConfirmDialog vector.
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public final int getRank() {
        int offset = __offset(8);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public final short getState() {
        int offset = __offset(10);
        return (short) (offset != 0 ? bb.getShort(offset + bb_pos) : 0);
    }

    public final int getItemsLength() {
        int offset = __offset(12);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public final ConfirmDialog getItem(int index) {
        // A new ConfirmDialog is allocated on every call, even when the vector is absent.
        ConfirmDialog result = new ConfirmDialog();
        int offset = __offset(12);
        if (offset != 0) {
            // The vector holds 4-byte relative offsets, and __indirect resolves each one to the
            // entry table's absolute position.
            result.init(__indirect(__vector(offset) + index * 4), bb);
            return result;
        }
        return null;
    }

    public final long getTimestamp() {
        int offset = __offset(14);
        return offset != 0 ? bb.getLong(offset + bb_pos) : 0L;
    }
}
