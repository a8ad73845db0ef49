/*
 * Writes a three-slot FlatBuffers table of one object offset and two longs. A helper builds a
 * vector of longs aligned to 8 bytes.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlatBufferHelper extends Table {

  public static void addIntField0(FlatBufferBuilder builder, int intField0) { builder.addOffset(0, intField0, 0); }
  public static void addLongField1(FlatBufferBuilder builder, long longField1) { builder.addLong(1, longField1, 0L); }
  public static void addLongField2(FlatBufferBuilder builder, long longField2) { builder.addLong(2, longField2, 0L); }
  public static int createFlatBufferHelper(FlatBufferBuilder builder,
      int intField0,
      long longField1,
      long longField2) {
    // Both longs go in before the offset so the 8-byte values are aligned first. A long of 0 is
    // skipped as the default.
    builder.startTable(3);
    addLongField2(builder, longField2);
    addLongField1(builder, longField1);
    addIntField0(builder, intField0);
    return endFlatBufferHelper(builder);
  }
  public static int endFlatBufferHelper(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  /**
   * Elements are added in reverse so that data[0] comes first in memory once the builder finishes
   * writing backward.
   */
  public static int createLongVector(FlatBufferBuilder builder, long[] data) { builder.startVector(8, data.length, 8); for (int i = data.length - 1; i >= 0; i--) builder.addLong(data[i]); return builder.endVector(); }

}
