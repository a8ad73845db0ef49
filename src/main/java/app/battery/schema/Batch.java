/*
 * Reads and writes a three-field FlatBuffers table: a string in slot 0, a vector of 64-bit longs
 * in slot 1 and a vector of 32-bit ints in slot 2. Readers get it through getRootAsBatch and see
 * null or 0 for absent fields. Writers must build the string and both vectors before calling
 * createBatch.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Batch extends Table {
  public static Batch getRootAsBatch(ByteBuffer _bb) { return getRootAsBatch(_bb, new Batch()); }
  // The root table offset is stored at the buffer's current position.
  public static Batch getRootAsBatch(ByteBuffer _bb, Batch obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Pointing an existing object at a new table position lets one accessor be reused across many
   * tables without allocating.
   */
  public Batch initAt(int _i, ByteBuffer _bb)
  {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * The element sits j times 8 bytes past the vector start, so j of 3 reads at byte 24. j is not
   * checked against baseLength() here.
   */
  public long base(int j) { int o = __offset(6); return o != 0 ? bb.getLong(__vector(o) + j * 8) : 0; }
  public int baseLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public int ids(int j) { int o = __offset(8); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int idsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }

  public static int createBatch(FlatBufferBuilder builder,
      int nameOffset,
      int baseOffset,
      int idsOffset) {
    builder.startTable(3);
    Batch.addIds(builder, idsOffset);
    Batch.addBase(builder, baseOffset);
    Batch.addName(builder, nameOffset);
    return Batch.endBatch(builder);
  }

  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addBase(FlatBufferBuilder builder, int baseOffset) { builder.addOffset(1, baseOffset, 0); }
  /**
   * FlatBuffers builds back to front, so the loop pushes the last element first and data[0] ends
   * up at index 0.
   */
  public static int createLongsVector(FlatBufferBuilder builder, long[] data) { builder.startVector(8, data.length, 8); for (int i = data.length - 1; i >= 0; i--) builder.addLong(data[i]); return builder.endVector(); }
  public static void addIds(FlatBufferBuilder builder, int idsOffset) { builder.addOffset(2, idsOffset, 0); }
  public static int createIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endBatch(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
