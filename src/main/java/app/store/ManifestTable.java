/*
 * Reads a FlatBuffers manifest root table holding a name, code, type, count, title and timestamp.
 * It also holds vectors of MetaTable items and ManifestEntry tables. Getters return null or zero
 * for absent fields, and each vector has a count method to bound the index passed to its element
 * getter.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ManifestTable extends Table {
    public static ManifestTable getRootAsManifestTable(ByteBuffer byteBuffer) {
        ManifestTable manifestTable = new ManifestTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first int at the current position is the root offset, measured from that position.
        manifestTable.bb_pos = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        manifestTable.bb = byteBuffer;
        return manifestTable;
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

    /**
     * This is a stored int field, separate from the vector lengths returned by getItemsCount and
     * getEntriesCount.
     */
    public final int getCount() {
        int offset = this.__offset(10);
        int value = offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
        return value;
    }

    public final String getTitle() {
        int offset = this.__offset(12);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final int getItemsCount() {
        int offset = this.__offset(14);
        int value = offset != 0 ? this.__vector_len(offset) : 0;
        return value;
    }

    public final MetaTable getItems(int index) {
        MetaTable metaTable;
        int offset = this.__offset(14);
        if (offset != 0) {
            // Each call allocates a fresh MetaTable over the same buffer, so the returned objects
            // stay valid independently of one another.
            metaTable = new MetaTable();
            // Slot i sits at the vector start plus 4 × i, and __indirect adds the stored offset to
            // reach the element table.
            int position = index * 4;
            int vector = this.__vector(offset);
            metaTable.init(this.__indirect(position + vector), this.bb);
        } else {
            metaTable = null;
        }
        return metaTable;
    }

    public final long getTimestamp() {
        int offset = this.__offset(16);
        long value = offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
        return value;
    }

    public final int getEntriesCount() {
        int offset = this.__offset(18);
        int value = offset != 0 ? this.__vector_len(offset) : 0;
        return value;
    }

    public final ManifestEntry getEntries(int index) {
        ManifestEntry manifestEntry;
        int offset = this.__offset(18);
        if (offset != 0) {
            manifestEntry = new ManifestEntry();
            int position = index * 4;
            int vector = this.__vector(offset);
            manifestEntry.__init(this.__indirect(position + vector), this.bb);
        } else {
            // Returns null when the manifest has no entries vector.
            manifestEntry = null;
        }
        return manifestEntry;
    }
}
