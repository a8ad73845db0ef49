/*
 * Builds a FlatBuffers table with a long in slot 0 and offsets in slots 1 to 6. createRecord
 * writes the long first, then the offsets in descending slot order, and returns the closed table's
 * offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class MetricRecord extends Table {
  public static void addStartTime(FlatBufferBuilder builder, long startTime) { builder.addLong(0, startTime, 0L); }
  /**
   * Slot 3 is written with addOffset, so count is treated as an offset to an object already built
   * in this builder, not as a number. Passing 0 leaves the slot absent.
   */
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(3, count, 0); }
  public static void addValue5(FlatBufferBuilder builder, int value5) { builder.addOffset(5, value5, 0); }
  public static void addValue2(FlatBufferBuilder builder, int value2) { builder.addOffset(2, value2, 0); }
  public static void addValue1(FlatBufferBuilder builder, int value1) { builder.addOffset(1, value1, 0); }
  public static void addValue6(FlatBufferBuilder builder, int value6) { builder.addOffset(6, value6, 0); }
  public static void addValue4(FlatBufferBuilder builder, int value4) { builder.addOffset(4, value4, 0); }
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static int createRecord(FlatBufferBuilder builder,
      long startTime,
      int value1,
      int value2,
      int count,
      int value4,
      int value5,
      int value6) {
    builder.startTable(7);
    // The 8-byte long is added before the 4-byte offsets, so it is aligned first and no padding
    // has to be inserted between the two groups.
    MetricRecord.addStartTime(builder, startTime);
    MetricRecord.addValue6(builder, value6);
    MetricRecord.addValue5(builder, value5);
    MetricRecord.addValue4(builder, value4);
    MetricRecord.addCount(builder, count);
    MetricRecord.addValue2(builder, value2);
    MetricRecord.addValue1(builder, value1);
    return MetricRecord.endRecord(builder);
  }
}
