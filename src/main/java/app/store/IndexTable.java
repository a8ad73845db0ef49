/*
 * Reads a FlatBuffers root table from a ByteBuffer. It exposes scalar and string fields plus two
 * vectors of sub-tables, one of EntryTable items and one of UpdateList items. Each accessor finds
 * its field through the vtable and yields null, zero or a count of zero when the field is absent.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IndexTable extends Table {
    public static IndexTable getRootAsIndexTable(ByteBuffer byteBuffer) {
        IndexTable indexTable = new IndexTable();
        // FlatBuffers data is little-endian; this call also changes the byte order of the caller's
        // buffer.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's position is the root offset, relative to that position; for
        // example, position 0 holding 12 puts the table at byte 12.
        indexTable.bb_pos = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        indexTable.bb = byteBuffer;
        return indexTable;
    }

    public final short getCode() {
        int offset = this.__offset(6);
        short value = offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0;
        return value;
    }

    public final String getName() {
        int offset = this.__offset(4);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final short getType() {
        int offset = this.__offset(8);
        short value = offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0;
        return value;
    }

    public final int getVersion() {
        int offset = this.__offset(12);
        int value = offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
        return value;
    }

    public final long getTimestamp() {
        int offset = this.__offset(14);
        long value = offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
        return value;
    }

    public final int getEntriesCount() {
        int offset = this.__offset(10);
        int value = offset != 0 ? this.__vector_len(offset) : 0;
        return value;
    }

    public final EntryTable getEntry(int index) {
        EntryTable entryTable;
        int offset = this.__offset(10);
        if (offset != 0) {
            entryTable = new EntryTable();
            // Vector elements are 4-byte offsets, so element 3 starts 12 bytes in, and __indirect
            // follows that offset to the table. The index is not checked, so callers keep it below
            // getEntriesCount.
            int position = index * 4;
            int vector = this.__vector(offset);
            entryTable.__init(this.__indirect(position + vector), this.bb);
        } else {
            // A missing vector gives null for any index.
            entryTable = null;
        }
        return entryTable;
    }

    public final int getListCount() {
        int offset = this.__offset(16);
        int value = offset != 0 ? this.__vector_len(offset) : 0;
        return value;
    }

    public final UpdateList getList(int index) {
        UpdateList updateList;
        int offset = this.__offset(16);
        if (offset != 0) {
            updateList = new UpdateList();
            int position = index * 4;
            int vector = this.__vector(offset);
            // UpdateList is positioned with init rather than __init.
            updateList.init(this.__indirect(position + vector), this.bb);
        } else {
            updateList = null;
        }
        return updateList;
    }
}
