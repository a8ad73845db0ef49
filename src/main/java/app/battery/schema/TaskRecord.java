/*
 * Builds a thirty-slot FlatBuffers table and the vectors that feed it. Slots 2, 3, 20 and 29 hold
 * bytes, slots 1 and 27 hold plain ints, and every other slot holds an offset to an object built
 * earlier in the same builder. The createList helpers write either vectors of offsets or vectors
 * of ints. Their results, like other finished objects, go to createRecord, which opens the table,
 * adds every slot and returns the closed table's offset. All vectors and child objects must be
 * finished before createRecord starts the table.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TaskRecord extends Table {
  /**
   * Slot 2 is a single byte. A value of 0 equals the default and is left out.
   */
  public static void addFlag2(FlatBufferBuilder builder, byte flag2) { builder.addByte(2, flag2, 0); }
  public static void addValue6(FlatBufferBuilder builder, int value6) { builder.addOffset(6, value6, 0); }
  /**
   * Slot 22 takes an offset. Passing 0 leaves the field absent rather than pointing at position 0.
   */
  public static void addValue22(FlatBufferBuilder builder, int value22) { builder.addOffset(22, value22, 0); }
  /**
   * Writes a vector of offsets. addOffset turns each absolute offset into one relative to where it
   * is stored, so each entry must name an object already finished in this builder. Elements go in
   * last to first because the buffer grows backwards, which leaves data[0] first. For {a, b}, b is
   * written and then a.
   */
  public static int createList1(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  /**
   * Slot 27 stores a plain int, not an offset, so its value is kept as given unless it is 0, the
   * default.
   */
  public static void addValue27(FlatBufferBuilder builder, int value27) { builder.addInt(27, value27, 0); }
  public static void addValue14(FlatBufferBuilder builder, int value14) { builder.addOffset(14, value14, 0); }
  public static int createList2(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static void addValue7(FlatBufferBuilder builder, int value7) { builder.addOffset(7, value7, 0); }
  /**
   * Slot 1 is a plain int like slot 27, so it needs no object behind it.
   */
  public static void addValue1(FlatBufferBuilder builder, int value1) { builder.addInt(1, value1, 0); }
  public static int createList3(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static void addValue19(FlatBufferBuilder builder, int value19) { builder.addOffset(19, value19, 0); }
  public static void addValue16(FlatBufferBuilder builder, int value16) { builder.addOffset(16, value16, 0); }
  /**
   * Unlike the offset lists, this one writes raw ints with addInt, so the values are stored as
   * numbers and need not point at anything. Only createList4, createList7 and createList12 work
   * this way.
   */
  public static int createList4(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addValue17(FlatBufferBuilder builder, int value17) { builder.addOffset(17, value17, 0); }
  public static void addValue23(FlatBufferBuilder builder, int value23) { builder.addOffset(23, value23, 0); }
  /**
   * Another offset vector with the same rules as createList1. Each entry must already exist in
   * this builder.
   */
  public static int createList5(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static void addValue4(FlatBufferBuilder builder, int value4) { builder.addOffset(4, value4, 0); }
  public static void addValue13(FlatBufferBuilder builder, int value13) { builder.addOffset(13, value13, 0); }
  public static void addValue8(FlatBufferBuilder builder, int value8) { builder.addOffset(8, value8, 0); }
  public static void addValue25(FlatBufferBuilder builder, int value25) { builder.addOffset(25, value25, 0); }
  public static void addValue24(FlatBufferBuilder builder, int value24) { builder.addOffset(24, value24, 0); }
  public static int createList6(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  /**
   * Slot 0 holds an offset. It is added near the end of the 4-byte group in createRecord, but
   * order among same-width fields does not change what readers see.
   */
  public static void addValue0(FlatBufferBuilder builder, int value0) { builder.addOffset(0, value0, 0); }
  public static int createList7(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Raw int vector, with the same layout and reverse fill as createList4.
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addValue10(FlatBufferBuilder builder, int value10) { builder.addOffset(10, value10, 0); }
  /**
   * Offset vector identical to createList1. An empty array gives a zero-length vector, and a null
   * array fails at data.length.
   */
  public static int createList8(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static int createList9(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static void addValue21(FlatBufferBuilder builder, int value21) { builder.addOffset(21, value21, 0); }
  public static int createList10(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static void addValue26(FlatBufferBuilder builder, int value26) { builder.addOffset(26, value26, 0); }
  public static void addValue5(FlatBufferBuilder builder, int value5) { builder.addOffset(5, value5, 0); }
  /**
   * Slot 3 is a byte. Like the other byte slots, it is added last in createRecord.
   */
  public static void addFlag3(FlatBufferBuilder builder, byte flag3) { builder.addByte(3, flag3, 0); }
  public static int createList11(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static void addValue12(FlatBufferBuilder builder, int value12) { builder.addOffset(12, value12, 0); }
  public static void addValue28(FlatBufferBuilder builder, int value28) { builder.addOffset(28, value28, 0); }
  /**
   * Raw int vector like createList4. Its entries are plain numbers, not offsets.
   */
  public static int createList12(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  /**
   * Slot 20 is a byte that sits between offset slots 19 and 21 in the vtable. Its place in the
   * buffer is still decided by the order of the add calls.
   */
  public static void addFlag20(FlatBufferBuilder builder, byte flag20) { builder.addByte(20, flag20, 0); }
  public static void addValue11(FlatBufferBuilder builder, int value11) { builder.addOffset(11, value11, 0); }
  public static void addValue9(FlatBufferBuilder builder, int value9) { builder.addOffset(9, value9, 0); }
  public static void addValue15(FlatBufferBuilder builder, int value15) { builder.addOffset(15, value15, 0); }
  /**
   * Finishes the table started in createRecord, writing its vtable, and returns the offset that a
   * parent table or vector can reference.
   */
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Every offset argument must already exist in the builder. Starting a vector or string between
   * startTable and endRecord is rejected by the builder.
   */
  public static int createRecord(FlatBufferBuilder builder,
      int value0,
      int value1,
      byte flag2,
      byte flag3,
      int value4,
      int value5,
      int value6,
      int value7,
      int value8,
      int value9,
      int value10,
      int value11,
      int value12,
      int value13,
      int value14,
      int value15,
      int value16,
      int value17,
      int value18,
      int value19,
      byte flag20,
      int value21,
      int value22,
      int value23,
      int value24,
      int value25,
      int value26,
      int value27,
      int value28,
      byte flag29) {
    // Thirty slots cover indices 0 through 29. The highest slot written, 29, must stay below this
    // count.
    builder.startTable(30);
    // All 4-byte fields, meaning the offsets and the two plain ints, are added first in descending
    // slot order, and the four bytes come last. This packs the bytes together at the end so the
    // builder inserts little padding.
    TaskRecord.addValue28(builder, value28);
    TaskRecord.addValue27(builder, value27);
    TaskRecord.addValue26(builder, value26);
    TaskRecord.addValue25(builder, value25);
    TaskRecord.addValue24(builder, value24);
    TaskRecord.addValue23(builder, value23);
    TaskRecord.addValue22(builder, value22);
    TaskRecord.addValue21(builder, value21);
    TaskRecord.addValue19(builder, value19);
    TaskRecord.addValue18(builder, value18);
    TaskRecord.addValue17(builder, value17);
    TaskRecord.addValue16(builder, value16);
    TaskRecord.addValue15(builder, value15);
    TaskRecord.addValue14(builder, value14);
    TaskRecord.addValue13(builder, value13);
    TaskRecord.addValue12(builder, value12);
    TaskRecord.addValue11(builder, value11);
    TaskRecord.addValue10(builder, value10);
    TaskRecord.addValue9(builder, value9);
    TaskRecord.addValue8(builder, value8);
    TaskRecord.addValue7(builder, value7);
    TaskRecord.addValue6(builder, value6);
    TaskRecord.addValue5(builder, value5);
    TaskRecord.addValue4(builder, value4);
    TaskRecord.addValue1(builder, value1);
    TaskRecord.addValue0(builder, value0);
    // The byte fields follow in the order 29, 20, 3, 2. With equal widths, their order changes
    // only the layout, not the values readers get.
    TaskRecord.addFlag29(builder, flag29);
    TaskRecord.addFlag20(builder, flag20);
    TaskRecord.addFlag3(builder, flag3);
    TaskRecord.addFlag2(builder, flag2);
    return TaskRecord.endRecord(builder);
  }
  /**
   * Offset vector following the same reverse-fill rule as createList1.
   */
  public static int createList13(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  /**
   * Slot 29 is the highest slot, so it fits only because createRecord reserves 30 slots.
   */
  public static void addFlag29(FlatBufferBuilder builder, byte flag29) { builder.addByte(29, flag29, 0); }
  public static int createList14(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  /**
   * Slot 18 is written with addOffset like its neighbours, so value18 must be an offset or 0.
   */
  public static void addValue18(FlatBufferBuilder builder, int value18) { builder.addOffset(18, value18, 0); }
}
