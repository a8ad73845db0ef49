/*
 * Builds a FlatBuffers table with longs in slots 0, 2, 3 and 4 and a short tag in slot 1.
 * createRecord opens the table, adds each field and returns the finished table's offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class EventRecord extends Table {
  public static void addTag(FlatBufferBuilder builder, short tag) { builder.addShort(1, tag, 0); }
  /**
   * An expiry of 0 equals the default, so it is not written and reads back as 0.
   */
  public static void addExpiry(FlatBufferBuilder builder, long expiry) { builder.addLong(3, expiry, 0L); }
  public static void addValue2(FlatBufferBuilder builder, long value2) { builder.addLong(2, value2, 0L); }
  public static void addValue0(FlatBufferBuilder builder, long value0) { builder.addLong(0, value0, 0L); }
  public static void addValue4(FlatBufferBuilder builder, long value4) { builder.addLong(4, value4, 0L); }
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static int createRecord(FlatBufferBuilder builder,
      long value0,
      short tag,
      long value2,
      long expiry,
      long value4) {
    builder.startTable(5);
    // The four longs are added before the short, so the 8-byte values are placed first and the
    // builder needs less alignment padding around the 2-byte tag.
    EventRecord.addValue4(builder, value4);
    EventRecord.addExpiry(builder, expiry);
    EventRecord.addValue2(builder, value2);
    EventRecord.addValue0(builder, value0);
    EventRecord.addTag(builder, tag);
    return EventRecord.endRecord(builder);
  }
}
