package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * A settings file as the sync response lists it (read by ExpItem): laid out like EntryTable, with
 * the kind at slot 6, the file's md5 as its name at slot 10, and the source that lists it at slot
 * 20. Missing strings read as null and missing numbers as 0.
 */
public final class RecordTable extends Table {

    public final RecordTable __init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }

    private String string(int slot) {
        int offset = this.__offset(slot);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public final String getFileName() {
        return string(4);
    }

    public final byte getKind() {
        int offset = this.__offset(6);
        return offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
    }

    public final String getDirUrl() {
        return string(8);
    }

    public final String getName() {
        return string(10);
    }

    public final int getDirSize() {
        int offset = this.__offset(12);
        return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
    }

    public final String getMediaDir() {
        return string(14);
    }

    public final String getAlbum() {
        return string(16);
    }

    public final long getTimestamp() {
        int offset = this.__offset(18);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public final String getSource() {
        return string(20);
    }
}
