/*
 * Builds a two-slot Measurement2 table holding a float ratio and a unit reference, plus a helper
 * that writes a vector of shorts; the table's offset comes from endMeasurement.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Measurement2 extends Table {

  public static int createMeasurement(FlatBufferBuilder builder,
      float ratio,
      int unit) {
    builder.startTable(2);
    Measurement2.addUnit(builder, unit);
    Measurement2.addRatio(builder, ratio);
    return Measurement2.endMeasurement(builder);
  }

  public static void addRatio(FlatBufferBuilder builder, float ratio) { builder.addFloat(0, ratio, 0.0); }
  public static void addUnit(FlatBufferBuilder builder, int unit) { builder.addOffset(1, unit, 0); }
  /**
   * Two-byte elements with two-byte alignment, pushed from the last index so the stored order
   * matches data.
   */
  public static int createRawVector(FlatBufferBuilder builder, short[] data) { builder.startVector(2, data.length, 2); for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]); return builder.endVector(); }
  public static int endMeasurement(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
