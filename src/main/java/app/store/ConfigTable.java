/*
 * Serializes a config record as a FlatBuffers table and builds offset vectors for it. Callers must
 * create every string, vector and sub-table first and pass their offsets in, since FlatBuffers
 * does not allow building another object while a table is open.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ConfigTable extends Table {
  /**
   * Offsets are pushed last to first because the builder writes backwards, which leaves data[0] as
   * element 0; each element is a 4-byte offset aligned to 4.
   */
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public static int createConfig(FlatBufferBuilder builder,
      int appIdOffset,
      long lts,
      short sts,
      int osOffset,
      int networkOffset,
      int deviceOffset,
      int itemsOffset,
      int version,
      int sourceOffset,
      long tid,
      long etime,
      int cid,
      int panOffset,
      int kidsOffset,
      int estudyOffset,
      int egidsOffset,
      int effectOffset,
      int olnOffset,
      int facateOffset,
      int landOffset,
      int lshtspidOffset,
      int allesOffset,
      byte tag,
      int sodidOffset,
      int pkidOffset,
      int expsidOffset,
      int customOffset) {
    // Reserves 28 slots, 0 to 27; the slot number, not the parameter order, fixes where each value
    // sits in the table.
    builder.startTable(28);
    // Fields are added largest first (the three longs, then 4-byte offsets and ints, then the
    // short and the byte) so the builder needs little alignment padding. A value equal to its
    // default 0 is not written at all.
    builder.addLong(11, etime, 0);
    builder.addLong(10, tid, 0);
    builder.addLong(2, lts, 0);
    builder.addOffset(27, customOffset, 0);
    builder.addOffset(26, expsidOffset, 0);
    builder.addOffset(25, pkidOffset, 0);
    builder.addOffset(24, sodidOffset, 0);
    builder.addOffset(22, allesOffset, 0);
    builder.addOffset(21, lshtspidOffset, 0);
    builder.addOffset(20, landOffset, 0);
    builder.addOffset(19, facateOffset, 0);
    builder.addOffset(18, olnOffset, 0);
    builder.addOffset(17, effectOffset, 0);
    builder.addOffset(16, egidsOffset, 0);
    builder.addOffset(15, estudyOffset, 0);
    builder.addOffset(14, kidsOffset, 0);
    builder.addOffset(13, panOffset, 0);
    builder.addInt(12, cid, 0);
    builder.addOffset(9, sourceOffset, 0);
    builder.addInt(8, version, 0);
    builder.addOffset(7, itemsOffset, 0);
    builder.addOffset(6, deviceOffset, 0);
    builder.addOffset(5, networkOffset, 0);
    builder.addOffset(4, osOffset, 0);
    // Slot 1 always gets offset 0, which equals its default, so it is left empty.
    builder.addOffset(1, 0, 0);
    builder.addOffset(0, appIdOffset, 0);
    builder.addShort(3, sts, 0);
    builder.addByte(23, tag, 0);
    return builder.endTable();
  }

  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
}
