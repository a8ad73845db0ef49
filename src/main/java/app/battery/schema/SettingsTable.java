/*
 * Writes and reads a three-field FlatBuffers table: a byte in slot 0, a long in slot 1 and a byte
 * in slot 2. createSettingsTable builds the table. getRootAsSettingsTable finds it in a finished
 * buffer, and the accessors read each field, returning 0 for any field that was not written.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SettingsTable extends Table {
  public static SettingsTable getRootAsSettingsTable(ByteBuffer _bb) { return getRootAsSettingsTable(_bb, new SettingsTable()); }
  /**
   * Sets the buffer to little-endian, reads the root offset stored at the current position and
   * adds that position to locate the table. For example, position 0 holding 12 places the table at
   * 12. Passing an existing obj reuses it instead of allocating a new one.
   */
  public static SettingsTable getRootAsSettingsTable(ByteBuffer _bb, SettingsTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public SettingsTable __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Vtable entry 8 belongs to slot 2, since each entry sits at 4 plus 2 per slot. __offset returns
   * 0 when the field is absent, so an omitted flag3 reads as 0.
   */
  public byte flag3() { int o = __offset(8); return o != 0 ? (byte)bb.get(o + bb_pos) : 0; }
  public long stamp1() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public byte top3() { int o = __offset(4); return o != 0 ? (byte)bb.get(o + bb_pos) : 0; }

  public static int createSettingsTable(FlatBufferBuilder builder, byte top3, long stamp1, byte flag3) {
    builder.startTable(3);
    // The long is added before the bytes so it stays 8-byte aligned with minimal padding.
    SettingsTable.addStamp1(builder, stamp1);
    SettingsTable.addFlag3(builder, flag3);
    SettingsTable.addTop3(builder, top3);
    return SettingsTable.endSettingsTable(builder);
  }

  public static void addTop3(FlatBufferBuilder builder, byte top3) { builder.addByte(0, top3, 0); }
  public static void addStamp1(FlatBufferBuilder builder, long stamp1) { builder.addLong(1, stamp1, 0L); }
  public static void addFlag3(FlatBufferBuilder builder, byte flag3) { builder.addByte(2, flag3, 0); }
  public static int endSettingsTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
