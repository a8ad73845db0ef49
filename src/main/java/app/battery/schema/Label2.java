/*
 * Writes and reads a Label2 table of four ints and one byte. createLabel2 fills the five slots and
 * returns the table's offset; on a finished buffer, getRootAsLabel2 locates the root table and
 * each accessor looks its field up through the table's vtable, returning 0 when the field was not
 * stored.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Label2 extends Table {
  public static Label2 getRootAsLabel2(ByteBuffer _bb) { return getRootAsLabel2(_bb, new Label2()); }
  /**
   * Sets the buffer to little-endian, then adds the 32-bit root offset found at the current
   * position to that position; with position 0 and a stored 12, the table starts at byte 12. The
   * byte-order change stays on the caller's buffer.
   */
  public static Label2 getRootAsLabel2(ByteBuffer _bb, Label2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Label2 __assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public int id() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int total() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int version() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Vtable entries sit at 4 plus twice the slot number, so slot 3 is looked up at 10; __offset
   * gives 0 for an absent field.
   */
  public byte active() { int o = __offset(10); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public int amount() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static int createLabel2(FlatBufferBuilder builder,
      int id,
      int total,
      int version,
      byte active,
      int amount) {
    builder.startTable(5);
    Label2.addAmount(builder, amount);
    Label2.addVersion(builder, version);
    Label2.addTotal(builder, total);
    Label2.addId(builder, id);
    Label2.addActive(builder, active);
    return Label2.endLabel2(builder);
  }

  public static void addId(FlatBufferBuilder builder, int id) { builder.addInt(0, id, 0); }
  public static void addTotal(FlatBufferBuilder builder, int total) { builder.addInt(1, total, 0); }
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addInt(2, version, 0); }
  public static void addActive(FlatBufferBuilder builder, byte active) { builder.addByte(3, active, 0); }
  public static void addAmount(FlatBufferBuilder builder, int amount) { builder.addInt(4, amount, 0); }
  public static int endLabel2(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
