/*
 * Reads and writes a FlatBuffers table of seven 64-bit values in slots 0 to 6, followed by a
 * string label in slot 7. Each reader finds its vtable entry at 4 + 2 × slot, so tick in slot 4
 * looks at entry 12, and it returns 0 or null when that entry is empty. createMeasurement needs
 * the label string's offset built beforehand; it then adds all eight fields and closes the table.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Measurement extends Table {
  public static Measurement getRootAsMeasurement(ByteBuffer _bb) { return getRootAsMeasurement(_bb, new Measurement()); }
  // The root table offset is stored at the buffer's current position.
  public static Measurement getRootAsMeasurement(ByteBuffer _bb, Measurement obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Measurement initAt(int _i, ByteBuffer _bb)
  {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public long start() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long end() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long mean() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long weight() { int o = __offset(10); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long tick() { int o = __offset(12); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long mode() { int o = __offset(14); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long sum() { int o = __offset(16); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  /**
   * The label is the last vtable entry, at offset 18. __string follows the stored offset to the
   * length-prefixed UTF-8 bytes.
   */
  public String label() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createMeasurement(FlatBufferBuilder builder,
      long start,
      long end,
      long mean,
      long weight,
      long tick,
      long mode,
      long sum,
      int labelOffset) {
    // The seven longs go in before the 4-byte label offset, which keeps the 8-byte values together
    // so no padding is needed between them.
    builder.startTable(8);
    Measurement.addSum(builder, sum);
    Measurement.addMode(builder, mode);
    Measurement.addTick(builder, tick);
    Measurement.addWeight(builder, weight);
    Measurement.addMean(builder, mean);
    Measurement.addEnd(builder, end);
    Measurement.addStart(builder, start);
    Measurement.addLabel(builder, labelOffset);
    return Measurement.endMeasurement(builder);
  }

  /**
   * A value equal to the default 0 is not written unless the builder forces defaults, and it reads
   * back as 0 through start().
   */
  public static void addStart(FlatBufferBuilder builder, long start) { builder.addLong(0, start, 0); }
  public static void addEnd(FlatBufferBuilder builder, long end) { builder.addLong(1, end, 0); }
  public static void addMean(FlatBufferBuilder builder, long mean) { builder.addLong(2, mean, 0); }
  public static void addWeight(FlatBufferBuilder builder, long weight) { builder.addLong(3, weight, 0); }
  public static void addTick(FlatBufferBuilder builder, long tick) { builder.addLong(4, tick, 0); }
  public static void addMode(FlatBufferBuilder builder, long mode) { builder.addLong(5, mode, 0); }
  public static void addSum(FlatBufferBuilder builder, long sum) { builder.addLong(6, sum, 0); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(7, labelOffset, 0); }
  public static int endMeasurement(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
