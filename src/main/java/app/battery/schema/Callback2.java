/*
 * Writes a two-slot FlatBuffers table: slot 0 refers to an earlier-built object by offset, and
 * slot 1 holds a plain int.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Callback2 extends Table {

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  /**
   * An int1 of 0 equals the default and is not stored, so readers see it as absent.
   */
  public static void addInt1(FlatBufferBuilder builder, int int1) { builder.addInt(1, int1, 0); }
  public static int createCallback2(FlatBufferBuilder builder,
      int int0,
      int int1) {
    builder.startTable(2);
    addInt1(builder, int1);
    addInt0(builder, int0);
    return endCallback2(builder);
  }
  public static int endCallback2(FlatBufferBuilder builder) {
    return builder.endTable();
  }

}
