/*
 * Reads and writes a two-field FlatBuffers table: a 64-bit id in slot 0 and a string name in slot
 * 1. The name string must be created before createLabel starts the table. Readers get the table
 * through getRootAsLabel and see 0 or null for fields that were not written.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Label extends Table {
  public static Label getRootAsLabel(ByteBuffer _bb) { return getRootAsLabel(_bb, new Label()); }
  // The root table offset is stored at the buffer's current position.
  public static Label getRootAsLabel(ByteBuffer _bb, Label obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Label initAt(int _i, ByteBuffer _bb)
  {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  /**
   * The long is stored inline in the table, so its vtable entry is added to bb_pos and read
   * directly rather than followed to another object.
   */
  public long id() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public String name() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createLabel(FlatBufferBuilder builder,
      long id,
      int nameOffset) {
    builder.startTable(2);
    Label.addId(builder, id);
    Label.addName(builder, nameOffset);
    return Label.endLabel(builder);
  }

  public static void addId(FlatBufferBuilder builder, long id) { builder.addLong(0, id, 0); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(1, nameOffset, 0); }
  public static int endLabel(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
