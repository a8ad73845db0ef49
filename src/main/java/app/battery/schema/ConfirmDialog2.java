/*
 * Writes a five-slot FlatBuffers table of four object offsets and one short. A helper builds an
 * int vector whose offset can fill one of those slots.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ConfirmDialog2 extends Table {

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int1) { builder.addOffset(1, int1, 0); }
  public static void addShort2(FlatBufferBuilder builder, short short2) { builder.addShort(2, short2, 0); }
  public static void addInt3(FlatBufferBuilder builder, int int3) { builder.addOffset(3, int3, 0); }
  public static void addInt4(FlatBufferBuilder builder, int int4) { builder.addOffset(4, int4, 0); }
  public static int createConfirmDialog2(FlatBufferBuilder builder,
      int int0,
      int int1,
      short short2,
      int int3,
      int int4) {
    builder.startTable(5);
    addInt4(builder, int4);
    addInt3(builder, int3);
    addInt1(builder, int1);
    addInt0(builder, int0);
    // The 2-byte short is added after the 4-byte offsets so larger values are placed first and
    // padding stays small.
    addShort2(builder, short2);
    return endConfirmDialog2(builder);
  }
  public static int endConfirmDialog2(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  /**
   * Ints are pushed from last to first because the builder grows backward, which leaves data[0] at
   * the vector's lowest address. An empty array gives a vector of length 0.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }

}
