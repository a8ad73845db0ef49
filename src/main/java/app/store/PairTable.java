/*
 * Builds a two-int FlatBuffers table with key in slot 0 and value in slot 1; either one equal to 0
 * is not written and reads back as the default.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairTable extends Table {
    public static int create(FlatBufferBuilder flatBufferBuilder, int key, int value) {
        flatBufferBuilder.startTable(2);
        flatBufferBuilder.addInt(1, value, 0);
        flatBufferBuilder.addInt(0, key, 0);
        return flatBufferBuilder.endTable();
    }
}
