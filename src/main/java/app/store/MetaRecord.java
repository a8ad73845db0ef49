/*
 * FlatBuffers reader for a table with a string key in slot 0 and an int version in slot 1, both
 * read relative to the position that init sets.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class MetaRecord extends Table {
    public final MetaRecord init(int i, ByteBuffer byteBuffer) {
        bb_pos = i;
        bb = byteBuffer;
        return this;
    }

    public final String getKey() {
        int i = __offset(4);
        return i != 0 ? __string(i + bb_pos) : null;
    }

    public final int getVersion() {
        int i = __offset(6);
        // An absent version reads as 0, which cannot be told apart from a stored 0.
        return i != 0 ? bb.getInt(i + bb_pos) : 0;
    }
}
