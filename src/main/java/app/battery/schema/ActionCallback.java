/*
 * Builds one FlatBuffers table whose eight fields, slots 0 to 7, are all offsets to objects built
 * earlier, plus eight helpers that write int arrays as vectors. A caller first writes vectors or
 * other objects with the same FlatBufferBuilder. It then passes their offsets to createRecord,
 * which opens the table, stores each offset, closes the table and returns its offset. Vectors must
 * be finished before the table is started, because the builder rejects nested object construction
 * while a table is open.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ActionCallback extends Table {
  /**
   * Stores value0 in slot 0 as an offset. Because the default is 0, passing 0 leaves the field out
   * of the table, and readers then see it as absent.
   */
  public static void addValue0(FlatBufferBuilder builder, int value0) { builder.addOffset(0, value0, 0); }
  public static void addValue6(FlatBufferBuilder builder, int value6) { builder.addOffset(6, value6, 0); }
  public static void addValue1(FlatBufferBuilder builder, int value1) { builder.addOffset(1, value1, 0); }
  public static void addValue4(FlatBufferBuilder builder, int value4) { builder.addOffset(4, value4, 0); }
  public static void addValue7(FlatBufferBuilder builder, int value7) { builder.addOffset(7, value7, 0); }
  public static void addValue2(FlatBufferBuilder builder, int value2) { builder.addOffset(2, value2, 0); }
  /**
   * Writes data as a vector of 4-byte ints aligned to 4 bytes and returns the vector's offset. The
   * builder fills its buffer from the end backwards, so the loop adds elements last to first,
   * which leaves data[0] at the front. For {5, 9} it adds 9, then 5, and the vector reads back as
   * 5, 9. An empty array still gives a zero-length vector.
   */
  public static int createList1(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  /**
   * Works the same way as createList1. The returned offset is the kind of value an addValueN call
   * expects.
   */
  public static int createList2(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createList3(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createList4(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createList5(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addValue5(FlatBufferBuilder builder, int value5) { builder.addOffset(5, value5, 0); }
  public static int createList6(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  /**
   * Closes the table opened by startTable, writing its vtable, and returns the table's offset. It
   * must come after every add call for this table.
   */
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static void addValue3(FlatBufferBuilder builder, int value3) { builder.addOffset(3, value3, 0); }
  /**
   * Each argument must be an offset to an object already finished in this builder, or 0 to leave
   * that slot empty.
   */
  public static int createRecord(FlatBufferBuilder builder,
      int value0,
      int value1,
      int value2,
      int value3,
      int value4,
      int value5,
      int value6,
      int value7) {
    // Reserves eight vtable slots, one for each field slot 0 through 7. A slot index at or beyond
    // this count would fall outside the table's vtable.
    builder.startTable(8);
    // All eight fields are 4-byte offsets, so the descending order does not change padding. Any
    // order works as long as every add falls between startTable and endRecord.
    ActionCallback.addValue7(builder, value7);
    ActionCallback.addValue6(builder, value6);
    ActionCallback.addValue5(builder, value5);
    ActionCallback.addValue4(builder, value4);
    ActionCallback.addValue3(builder, value3);
    ActionCallback.addValue2(builder, value2);
    ActionCallback.addValue1(builder, value1);
    ActionCallback.addValue0(builder, value0);
    return ActionCallback.endRecord(builder);
  }
  public static int createList7(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createList8(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
}
