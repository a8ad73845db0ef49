/*
 * Builds a seven-slot FlatBuffers table: offsets to other objects in slots 0 to 2, a short in slot
 * 3, plain ints in slots 4 and 5, and a byte in slot 6. createRecord adds the fields, closes the
 * table and returns its offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemRecord extends Table {
  public static void addValue0(FlatBufferBuilder builder, int value0) { builder.addOffset(0, value0, 0); }
  public static void addValue1(FlatBufferBuilder builder, int value1) { builder.addOffset(1, value1, 0); }
  /**
   * Slot 4 holds a plain int, not an offset, so any number is stored as given. Only 0 is left out,
   * because it matches the default.
   */
  public static void addValue4(FlatBufferBuilder builder, int value4) { builder.addInt(4, value4, 0); }
  public static void addValue3(FlatBufferBuilder builder, short value3) { builder.addShort(3, value3, 0); }
  public static void addFlag6(FlatBufferBuilder builder, byte flag6) { builder.addByte(6, flag6, 0); }
  public static void addValue5(FlatBufferBuilder builder, int value5) { builder.addInt(5, value5, 0); }
  public static void addValue2(FlatBufferBuilder builder, int value2) { builder.addOffset(2, value2, 0); }
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static int createRecord(FlatBufferBuilder builder,
      int value0,
      int value1,
      int value2,
      short value3,
      int value4,
      int value5,
      byte flag6) {
    // Fields are added from widest to narrowest: the 4-byte ints and offsets first, then the
    // short, then the byte. This lets the small values pack after the 4-byte ones with little
    // padding.
    builder.startTable(7);
    ItemRecord.addValue5(builder, value5);
    ItemRecord.addValue4(builder, value4);
    ItemRecord.addValue2(builder, value2);
    ItemRecord.addValue1(builder, value1);
    ItemRecord.addValue0(builder, value0);
    ItemRecord.addValue3(builder, value3);
    ItemRecord.addFlag6(builder, flag6);
    return ItemRecord.endRecord(builder);
  }
}
