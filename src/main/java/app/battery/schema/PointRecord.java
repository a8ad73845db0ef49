/*
 * Builds a three-slot FlatBuffers table holding an offset in slot 0 and bytes in slots 1 and 2,
 * and returns the table's offset from createRecord.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PointRecord extends Table {
  public static void addId(FlatBufferBuilder builder, int id) { builder.addOffset(0, id, 0); }
  public static void addFlag2(FlatBufferBuilder builder, byte flag2) { builder.addByte(2, flag2, 0); }
  public static void addFlag1(FlatBufferBuilder builder, byte flag1) { builder.addByte(1, flag1, 0); }
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static int createRecord(FlatBufferBuilder builder,
      int id,
      byte flag1,
      byte flag2) {
    builder.startTable(3);
    // The 4-byte offset goes in ahead of the two bytes so the bytes pack after it. A zero byte is
    // left out and reads back as 0.
    PointRecord.addId(builder, id);
    PointRecord.addFlag2(builder, flag2);
    PointRecord.addFlag1(builder, flag1);
    return PointRecord.endRecord(builder);
  }
}
