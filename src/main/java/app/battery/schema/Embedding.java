/*
 * Reads and writes a FlatBuffers table with float vectors in slots 0 and 1, a 64-bit seed in slot
 * 2 and a string in slot 3. Accessors resolve each field through the vtable and fall back to 0 or
 * null when it is absent. Writers create both vectors and the string before createEmbedding adds
 * the fields and closes the table.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Embedding extends Table {
  public static Embedding getRootAsEmbedding(ByteBuffer _bb) { return getRootAsEmbedding(_bb, new Embedding()); }
  // The root table offset is stored at the buffer's current position.
  public static Embedding getRootAsEmbedding(ByteBuffer _bb, Embedding obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Embedding initAt(int _i, ByteBuffer _bb)
  {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  /**
   * j must be below weightsLength(). Each float takes 4 bytes, so j of 2 reads 8 bytes past the
   * vector start.
   */
  public float weights(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int weightsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public float values(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int valuesLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Slot 2 maps to vtable offset 8, since the offset is 4 + 2 × slot. A seed of 0 equals the
   * default, so it is left out unless the builder forces defaults, and it reads back as 0 here.
   */
  public long seed() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public String dim() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createEmbedding(FlatBufferBuilder builder,
      int weightsOffset,
      int valuesOffset,
      long seed,
      int dimOffset) {
    builder.startTable(4);
    // The 8-byte seed goes in before the 4-byte offsets, so larger fields come first and less
    // padding is needed between them.
    Embedding.addSeed(builder, seed);
    Embedding.addDim(builder, dimOffset);
    Embedding.addValues(builder, valuesOffset);
    Embedding.addWeights(builder, weightsOffset);
    return Embedding.endEmbedding(builder);
  }

  public static void addWeights(FlatBufferBuilder builder, int weightsOffset) { builder.addOffset(0, weightsOffset, 0); }
  public static int createWeightsVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addValues(FlatBufferBuilder builder, int valuesOffset) { builder.addOffset(1, valuesOffset, 0); }
  public static int createValuesVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addSeed(FlatBufferBuilder builder, long seed) { builder.addLong(2, seed, 0); }
  public static void addDim(FlatBufferBuilder builder, int dimOffset) { builder.addOffset(3, dimOffset, 0); }
  public static int endEmbedding(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
