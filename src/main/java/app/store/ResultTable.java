/*
 * A FlatBuffers root table with a name, a short error code, a vector of KeyValue entries and an
 * int flags field. getRootAs positions the table over a buffer, and the getters read fields with 0
 * or null defaults.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** FlatBuffers table for result responses. */
public final class ResultTable extends Table {
    /** Returns the root table from the buffer. */
    public static ResultTable getRootAs(ByteBuffer buffer) {
        ResultTable table = new ResultTable();
        // Sets little-endian order, as FlatBuffers needs; this changes the caller's buffer itself.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's position is the root table's offset from that position; for
        // example, position 0 with a stored 12 puts the table at 12.
        table.bb_pos = buffer.getInt(buffer.position()) + buffer.position();
        table.bb = buffer;
        return table;
    }

    public final String getName() {
        int index = __offset(4);
        return index != 0 ? __string(index + bb_pos) : null;
    }

    public final short getErrorCode() {
        int index = __offset(6);
        // An absent error code reads as 0, which parseBuffer treats as success.
        return (short) (index != 0 ? bb.getShort(index + bb_pos) : 0);
    }

    public final int getCount() {
        int index = __offset(8);
        return index != 0 ? __vector_len(index) : 0;
    }

    public final KeyValue getItem(int index) {
        KeyValue result = new KeyValue();
        int offset = __offset(8);
        if (offset != 0) {
            // The index is not bounds-checked; callers must keep it below getCount.
            result.init(__indirect(__vector(offset) + index * 4), bb);
            return result;
        }
        return null;
    }

    public final int getFlags() {
        int index = __offset(10);
        return index != 0 ? bb.getInt(index + bb_pos) : 0;
    }
}
