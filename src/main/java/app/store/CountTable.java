/*
 * Builds a one-field FlatBuffers table holding an int count in slot 0; a count of 0 equals the
 * default, is not written, and reads back as 0.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CountTable extends Table {
    public static int create(FlatBufferBuilder flatBufferBuilder, int count) {
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addInt(0, count, 0);
        return flatBufferBuilder.endTable();
    }
}
