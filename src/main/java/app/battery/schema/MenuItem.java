/*
 * Reads and writes a seven-slot FlatBuffers table: two strings, three longs and two ints. Readers
 * map slot n to vtable offset 4 + 2n and return 0 or null when a slot is missing. Writers must
 * build both strings before createMenuItem opens the table, then pass in their offsets.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MenuItem extends Table {
  public static MenuItem getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new MenuItem()); }
  public static MenuItem getRootAs(ByteBuffer _bb, MenuItem obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public MenuItem assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Vtable offset 4 is slot 0, which addString0 fills. A missing slot gives null.
   */
  public String string0() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public long long1() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long long2() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long long3() { int o = __offset(10); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public int int4() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int int5() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Slot 6 (vtable offset 16) is the one addInt6 fills with an offset. This reader reads it back
   * as a string, so the int6 argument to createMenuItem is the offset of a string built earlier.
   */
  public String string6() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createMenuItem(FlatBufferBuilder builder,
      int string0,
      long long1,
      long long2,
      long long3,
      int int4,
      int int5,
      int int6) {
    // The three longs are added first so the 8-byte values are aligned before the 4-byte ints and
    // offsets.
    builder.startTable(7);
    MenuItem.addLong3(builder, long3);
    MenuItem.addLong2(builder, long2);
    MenuItem.addLong1(builder, long1);
    MenuItem.addInt6(builder, int6);
    MenuItem.addInt5(builder, int5);
    MenuItem.addInt4(builder, int4);
    MenuItem.addString0(builder, string0);
    return MenuItem.endMenuItem(builder);
  }

  public static void addString0(FlatBufferBuilder builder, int string0Offset) { builder.addOffset(0, string0Offset, 0); }
  public static void addLong1(FlatBufferBuilder builder, long long1) { builder.addLong(1, long1, 0L); }
  public static void addLong2(FlatBufferBuilder builder, long long2) { builder.addLong(2, long2, 0L); }
  public static void addLong3(FlatBufferBuilder builder, long long3) { builder.addLong(3, long3, 0L); }
  /**
   * Zero values match the default and are not stored. int4() then falls back to 0, so an absent
   * value and a zero read the same.
   */
  public static void addInt4(FlatBufferBuilder builder, int int4) { builder.addInt(4, int4, 0); }
  public static void addInt5(FlatBufferBuilder builder, int int5) { builder.addInt(5, int5, 0); }
  public static void addInt6(FlatBufferBuilder builder, int int6) { builder.addOffset(6, int6, 0); }
  public static int endMenuItem(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
