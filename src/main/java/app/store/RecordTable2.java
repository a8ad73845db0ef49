/*
 * Serializes a record as a 29-slot FlatBuffers table, plus helpers that turn arrays of offsets
 * into vectors. Every offset argument must already exist in the builder before createRecord opens
 * the table.
 */
package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordTable2 extends Table {
  /**
   * Walks the array backwards because the builder grows downward, so data[0] ends up as element 0;
   * elements are 4-byte offsets aligned to 4.
   */
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public static int createRecord(FlatBufferBuilder builder,
      int appIdOffset,
      long lts,
      short sts,
      int sn,
      int itemsOffset,
      int version,
      int sourceOffset,
      int cid,
      int panOffset,
      long sodId,
      long etime,
      int kidsOffset,
      int estudyOffset,
      int egidsOffset,
      int areaOffset,
      int postOffset,
      int rewardOffset,
      int effectOffset,
      int olnOffset,
      int facateOffset,
      int laidOffset,
      int beatOffset,
      int ainfoOffset,
      int landOffset,
      int lshtspidOffset,
      int allesOffset,
      int sodidOffset,
      int customOffset) {
    // Slots run 0 to 28, and the layout differs from ConfigTable's; slot 23, for example, holds
    // ainfoOffset here but a byte there, so data must be read with the matching table type.
    builder.startTable(29);
    // Added by size, the three 8-byte longs first, then 4-byte values, then the short, to keep
    // padding low; values equal to their default 0 are skipped.
    builder.addLong(11, etime, 0);
    builder.addLong(10, sodId, 0);
    builder.addLong(2, lts, 0);
    builder.addOffset(28, customOffset, 0);
    builder.addOffset(27, sodidOffset, 0);
    builder.addOffset(26, allesOffset, 0);
    builder.addOffset(25, lshtspidOffset, 0);
    builder.addOffset(24, landOffset, 0);
    builder.addOffset(23, ainfoOffset, 0);
    builder.addOffset(22, beatOffset, 0);
    builder.addOffset(21, laidOffset, 0);
    builder.addOffset(20, facateOffset, 0);
    builder.addOffset(19, olnOffset, 0);
    builder.addOffset(18, effectOffset, 0);
    builder.addOffset(17, rewardOffset, 0);
    builder.addOffset(16, postOffset, 0);
    builder.addOffset(15, areaOffset, 0);
    builder.addOffset(14, egidsOffset, 0);
    builder.addOffset(13, estudyOffset, 0);
    builder.addOffset(12, kidsOffset, 0);
    builder.addOffset(9, panOffset, 0);
    builder.addInt(8, cid, 0);
    builder.addOffset(7, sourceOffset, 0);
    builder.addInt(6, version, 0);
    builder.addOffset(5, itemsOffset, 0);
    builder.addInt(4, sn, 0);
    // Slot 1 is always given 0, its default, so it stays unset.
    builder.addOffset(1, 0, 0);
    builder.addOffset(0, appIdOffset, 0);
    builder.addShort(3, sts, 0);
    return builder.endTable();
  }

  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
}
