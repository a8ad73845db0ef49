/*
 * Builds a four-slot FlatBuffers table and gives no way to read it: three 32-bit values in slots 0
 * to 2 and one byte in slot 3. createFlags adds them largest first, and endFlags returns the
 * table's offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Flags extends Table {

  public static int createFlags(FlatBufferBuilder builder,
      int base,
      int step,
      int limit,
      byte flag) {
    builder.startTable(4);
    Flags.addLimit(builder, limit);
    Flags.addStep(builder, step);
    Flags.addBase(builder, base);
    Flags.addFlag(builder, flag);
    return Flags.endFlags(builder);
  }

  public static void addBase(FlatBufferBuilder builder, int base) { builder.addInt(0, base, 0); }
  public static void addStep(FlatBufferBuilder builder, int step) { builder.addOffset(1, step, 0); }
  public static void addLimit(FlatBufferBuilder builder, int limit) { builder.addOffset(2, limit, 0); }
  /**
   * A flag of 0 matches the default and is left out of the table.
   */
  public static void addFlag(FlatBufferBuilder builder, byte flag) { builder.addByte(3, flag, 0); }
  public static int endFlags(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
