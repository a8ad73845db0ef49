/*
 * Writes a FlatBuffers table whose field 0 holds an int key and field 1 an int value, and returns
 * the table's offset.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntPairTable extends Table {
  public static int createPair(FlatBufferBuilder builder, int key, int value) {
    builder.startTable(2);
    builder.addInt(1, value, 0);
    builder.addInt(0, key, 0);
    return builder.endTable();
  }
}
