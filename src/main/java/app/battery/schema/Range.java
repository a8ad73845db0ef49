/*
 * Builds a FlatBuffers table of two 32-bit ints, min in slot 0 and max in slot 1, closed by
 * endRange; it has no read accessors.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Range extends Table {

  public static int createRange(FlatBufferBuilder builder,
      int min,
      int max) {
    // Either bound equal to 0 is left out as a default.
    builder.startTable(2);
    Range.addMax(builder, max);
    Range.addMin(builder, min);
    return Range.endRange(builder);
  }

  public static void addMin(FlatBufferBuilder builder, int min) { builder.addInt(0, min, 0); }
  public static void addMax(FlatBufferBuilder builder, int max) { builder.addInt(1, max, 0); }
  public static int endRange(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
