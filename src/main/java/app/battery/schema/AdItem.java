/*
 * Writes a three-slot FlatBuffers table. Slots 0 and 1 take offsets of objects built earlier, slot
 * 2 takes a plain int, and createAdItem returns the finished table's offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class AdItem extends Table {

  /**
   * The value is stored as an offset, so int0 must come from an earlier builder call. Passing 0
   * equals the default and leaves the slot absent.
   */
  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int1) { builder.addOffset(1, int1, 0); }
  public static void addInt2(FlatBufferBuilder builder, int int2) { builder.addInt(2, int2, 0); }
  public static int createAdItem(FlatBufferBuilder builder,
      int int0,
      int int1,
      int int2) {
    builder.startTable(3);
    addInt2(builder, int2);
    addInt1(builder, int1);
    addInt0(builder, int0);
    return endAdItem(builder);
  }
  public static int endAdItem(FlatBufferBuilder builder) {
    return builder.endTable();
  }

}
