/*
 * Writes a four-field FlatBuffers table and returns its end offset, with offsets i and i3 in
 * fields 0 and 2 and the int i2 in field 1.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Clock extends Table {
    public static int createRecord(FlatBufferBuilder flatBufferBuilder, int i, int i2, int i3) {
        flatBufferBuilder.startTable(4);
        flatBufferBuilder.addOffset(2, i3, 0);
        flatBufferBuilder.addInt(1, i2, 0);
        flatBufferBuilder.addOffset(0, i, 0);
        // In FlatBuffers, a value equal to its default is normally not stored, so field 3 reads
        // back as false without taking space.
        flatBufferBuilder.addBoolean(3, false, false);
        return flatBufferBuilder.endTable();
    }
}
