/*
 * Reads one FlatBuffers entry record field by field from a shared ByteBuffer. Each getter looks up
 * its slot in the vtable and returns null or zero when the field is absent. IndexTable positions
 * instances with __init, and ExpItem copies the fields out.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class EntryTable extends Table {
    public final String getFileName() {
        // Vtable offset 4 is field 0, and each later field adds 2, so offset 18 is field 7.
        int offset = this.__offset(4);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final byte getFileSize() {
        int offset = this.__offset(6);
        // Reads a single signed byte, so the stored size ranges from -128 to 127.
        byte value = offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
        return value;
    }

    public final String getDirUrl() {
        int offset = this.__offset(8);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final String getDirMd5() {
        int offset = this.__offset(10);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final int getDirSize() {
        int offset = this.__offset(12);
        int value = offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
        return value;
    }

    public final String getMediaDir() {
        int offset = this.__offset(14);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final String getAlbum() {
        int offset = this.__offset(16);
        String value = offset != 0 ? this.__string(offset + this.bb_pos) : null;
        return value;
    }

    public final long getTimestamp() {
        int offset = this.__offset(18);
        long value = offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
        return value;
    }

    /**
     * Repoints this instance at another table in the buffer and returns it, so one object can be
     * reused.
     */
    public final EntryTable __init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }
}
