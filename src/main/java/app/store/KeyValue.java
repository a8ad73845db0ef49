/*
 * FlatBuffers builder and reader for a table with a string key in slot 0 and a string value in
 * slot 1.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class KeyValue extends Table {
    public static int createKeyValue(FlatBufferBuilder builder, int k, int v) {
        builder.startTable(2);
        // The value is added before the key, but slot order comes from the index, not the call
        // order; with default 0, a zero offset is left out of the table.
        builder.addOffset(1, v, 0);
        builder.addOffset(0, k, 0);
        return builder.endTable();
    }

    public final String getKey() {
        // vtable offset 4 is slot 0 and 6 is slot 1; __offset returns 0 for an absent field, which
        // yields null.
        int i = __offset(4);
        return i != 0 ? __string(i + bb_pos) : null;
    }

    public final String getValue() {
        int i = __offset(6);
        return i != 0 ? __string(i + bb_pos) : null;
    }

    /**
     * Repositions this object over the table at absolute position i, so one instance can be reused
     * for many entries.
     */
    public final KeyValue init(int i, ByteBuffer byteBuffer) {
        bb_pos = i;
        bb = byteBuffer;
        return this;
    }
}
