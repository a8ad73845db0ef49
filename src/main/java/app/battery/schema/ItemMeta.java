/*
 * Builds an ItemMeta table with six slots in a FlatBuffers builder: createItemMeta writes the
 * four-byte fields in reverse slot order, then the kind byte, and endItemMeta returns the table's
 * offset. createValuesVector builds a separate vector of references whose offset a caller can
 * store elsewhere.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemMeta extends Table {

  public static int createItemMeta(FlatBufferBuilder builder,
      int id,
      int code,
      byte kind,
      int rank,
      int items,
      int score) {
    builder.startTable(6);
    ItemMeta.addScore(builder, score);
    ItemMeta.addItems(builder, items);
    ItemMeta.addRank(builder, rank);
    ItemMeta.addCode(builder, code);
    ItemMeta.addId(builder, id);
    ItemMeta.addKind(builder, kind);
    return ItemMeta.endItemMeta(builder);
  }

  public static void addId(FlatBufferBuilder builder, int id) { builder.addOffset(0, id, 0); }
  public static void addCode(FlatBufferBuilder builder, int code) { builder.addOffset(1, code, 0); }
  public static void addKind(FlatBufferBuilder builder, byte kind) { builder.addByte(2, kind, 0); }
  public static void addRank(FlatBufferBuilder builder, int rank) { builder.addOffset(3, rank, 0); }
  public static void addItems(FlatBufferBuilder builder, int items) { builder.addInt(4, items, 0); }
  /**
   * Vectors are filled back to front, so iterating from the last element keeps the stored order
   * equal to data; each entry must be an offset already made by this builder, and the call must
   * happen while no table is open.
   */
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addScore(FlatBufferBuilder builder, int score) { builder.addOffset(5, score, 0); }
  public static int endItemMeta(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
