/*
 * Reads and writes a nine-slot FlatBuffers table of two floats, a double, four ints, a long and a
 * string. Each reader checks its slot at vtable offset 4 + 2n and returns 0 or null when the slot
 * is missing. To write, the string is built first and its offset is passed as string8. Only scalar
 * and offset slots are added while the table is open.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Unit extends Table {
  public static Unit getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new Unit()); }
  public static Unit getRootAs(ByteBuffer _bb, Unit obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Unit assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public float float0() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float float1() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  /**
   * Vtable offset 8 is slot 2, written by addDouble2. The 8-byte value is read at the field's
   * position within the table.
   */
  public double double2() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
  public int int3() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int int4() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int int5() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int int6() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public long long7() { int o = __offset(18); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  /**
   * Slot 8, at vtable offset 20, is filled by addInt8, which stores string8 as an offset.
   */
  public String string8() { int o = __offset(20); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createUnit(FlatBufferBuilder builder,
      float float0,
      float float1,
      double double2,
      int int3,
      int int4,
      int int5,
      int int6,
      long long7,
      int string8) {
    // The long and the double go first, then the 4-byte values, so the 8-byte fields are aligned
    // before the smaller ones are packed in after them.
    builder.startTable(9);
    Unit.addLong7(builder, long7);
    Unit.addDouble2(builder, double2);
    Unit.addInt8(builder, string8);
    Unit.addInt6(builder, int6);
    Unit.addInt5(builder, int5);
    Unit.addInt4(builder, int4);
    Unit.addInt3(builder, int3);
    Unit.addFloat1(builder, float1);
    Unit.addFloat0(builder, float0);
    return Unit.endUnit(builder);
  }

  /**
   * The default is passed as a double. A float0 of 0 compares equal to it and is skipped, so
   * float0() reads 0.0 from its fallback.
   */
  public static void addFloat0(FlatBufferBuilder builder, float float0) { builder.addFloat(0, float0, 0.0); }
  public static void addFloat1(FlatBufferBuilder builder, float float1) { builder.addFloat(1, float1, 0.0); }
  public static void addDouble2(FlatBufferBuilder builder, double double2) { builder.addDouble(2, double2, 0.0); }
  public static void addInt3(FlatBufferBuilder builder, int int3) { builder.addInt(3, int3, 0); }
  public static void addInt4(FlatBufferBuilder builder, int int4) { builder.addInt(4, int4, 0); }
  public static void addInt5(FlatBufferBuilder builder, int int5) { builder.addInt(5, int5, 0); }
  public static void addInt6(FlatBufferBuilder builder, int int6) { builder.addInt(6, int6, 0); }
  public static void addLong7(FlatBufferBuilder builder, long long7) { builder.addLong(7, long7, 0L); }
  /**
   * The value is the offset of a string built before startTable. Passing 0 leaves the slot absent,
   * and string8() then returns null.
   */
  public static void addInt8(FlatBufferBuilder builder, int string8) { builder.addOffset(8, string8, 0); }
  public static int endUnit(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
