/*
 * Writes a three-slot FlatBuffers table of two object offsets and one byte, and returns the
 * table's offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class OcrEngine extends Table {

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int1) { builder.addOffset(1, int1, 0); }
  public static void addByte2(FlatBufferBuilder builder, byte byte2) { builder.addByte(2, byte2, 0); }
  public static int createOcrEngine(FlatBufferBuilder builder,
      int int0,
      int int1,
      byte byte2) {
    builder.startTable(3);
    addInt1(builder, int1);
    addInt0(builder, int0);
    // The 1-byte value is added last, after the 4-byte offsets, to keep padding small. A byte of 0
    // is not stored.
    addByte2(builder, byte2);
    return endOcrEngine(builder);
  }
  public static int endOcrEngine(FlatBufferBuilder builder) {
    return builder.endTable();
  }

}
