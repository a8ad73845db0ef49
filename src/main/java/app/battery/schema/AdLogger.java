/*
 * Reads and writes a FlatBuffers table holding four float vectors, a long and a string. Readers
 * find each field through the table's vtable and fall back to 0, a length of 0 or null when a slot
 * was never written. To write, callers first build the vectors with the float-vector helpers and
 * the string with the builder, then pass the returned offsets to createAdLogger. The builder
 * cannot start those objects once the table is open.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AdLogger extends Table {
  public static AdLogger getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new AdLogger()); }
  public static AdLogger getRootAs(ByteBuffer _bb, AdLogger obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public AdLogger assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Vtable offset 12 is slot 4 (4 + 2 × 4), the slot that addLong4 writes.
   */
  public long long4() { int o = __offset(12); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  /**
   * Element j sits j × 4 bytes after the vector's start. Callers keep j below float0Length(),
   * which gives 0 when the vector is absent.
   */
  public float float0(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int float0Length() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public float float1(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int float1Length() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public float float2(int j) { int o = __offset(8); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int float2Length() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public float float3(int j) { int o = __offset(10); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int float3Length() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Returns null, not an empty string, when slot 5 was not written.
   */
  public String string5() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createAdLogger(FlatBufferBuilder builder,
      int float0Offset,
      int float1Offset,
      int float2Offset,
      int float3Offset,
      long long4,
      int string5) {
    // The table has six slots. The 8-byte long is added first so it is placed before the 4-byte
    // offsets and padding stays small.
    builder.startTable(6);
    AdLogger.addLong4(builder, long4);
    AdLogger.addString5(builder, string5);
    AdLogger.addFloat3(builder, float3Offset);
    AdLogger.addFloat2(builder, float2Offset);
    AdLogger.addFloat1(builder, float1Offset);
    AdLogger.addFloat0(builder, float0Offset);
    return AdLogger.endAdLogger(builder);
  }

  /**
   * A value of 0 matches the default, so the slot is skipped and long4() later reads 0 from its
   * fallback.
   */
  public static void addLong4(FlatBufferBuilder builder, long long4) { builder.addLong(4, long4, 0L); }
  public static void addFloat0(FlatBufferBuilder builder, int float0Offset) { builder.addOffset(0, float0Offset, 0); }
  /**
   * Floats are added from the last element to the first because the builder writes toward lower
   * addresses. For {1, 2}, data[0] ends up first in memory, and endVector returns the vector's
   * offset.
   */
  public static int createFloat0Vector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addFloat1(FlatBufferBuilder builder, int float1Offset) { builder.addOffset(1, float1Offset, 0); }
  public static int createFloat1Vector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addFloat2(FlatBufferBuilder builder, int float2Offset) { builder.addOffset(2, float2Offset, 0); }
  public static int createFloat2Vector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addFloat3(FlatBufferBuilder builder, int float3Offset) { builder.addOffset(3, float3Offset, 0); }
  public static int createFloat3Vector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addString5(FlatBufferBuilder builder, int string5Offset) { builder.addOffset(5, string5Offset, 0); }
  public static int endAdLogger(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
