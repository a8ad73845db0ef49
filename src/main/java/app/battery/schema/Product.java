/*
 * Writes and reads Product tables in FlatBuffers form. createProduct takes offsets of strings and
 * vectors made beforehand with the same builder, fills ten slots with the long first, then the
 * four-byte references, then the three bytes, and endProduct returns the table's offset. Readers
 * get a view through getRootAsProduct; each accessor finds its field via the vtable and returns 0,
 * null or a zero length when the field is absent.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Product extends Table {
  public static Product getRootAsProduct(ByteBuffer _bb) { return getRootAsProduct(_bb, new Product()); }
  /**
   * Reads the root offset as a little-endian int at the buffer's position and adds that position,
   * so the view works when the buffer does not start at index 0.
   */
  public static Product getRootAsProduct(ByteBuffer _bb, Product obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Product __assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Vtable entry 6 is slot 1; the result is the number of elements in that vector, or 0 if the
   * slot is absent.
   */
  public int quantity() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Elements are 4-byte string references, so element j is read at the vector start plus j*4;
   * callers keep j within 0 to quantity()-1.
   */
  public String quantityAt(int j) { int o = __offset(6); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public byte active() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public byte priority() { int o = __offset(10); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public byte level() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public int limit() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }
  public String limitAt(int j) { int o = __offset(14); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  /**
   * The table holds a reference to the string; __string follows it and decodes the bytes as UTF-8
   * into a new String on each call.
   */
  public String size() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public String stock() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }
  public long timestamp() { int o = __offset(20); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public String note() { int o = __offset(22); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createProduct(FlatBufferBuilder builder,
      int id,
      int quantity,
      byte active,
      byte priority,
      byte level,
      int limit,
      int size,
      int stock,
      long timestamp,
      int note) {
    builder.startTable(10);
    // The eight-byte timestamp is added first and the single bytes last, keeping alignment padding
    // small.
    Product.addTimestamp(builder, timestamp);
    Product.addNote(builder, note);
    Product.addStock(builder, stock);
    Product.addSize(builder, size);
    Product.addLimit(builder, limit);
    Product.addQuantity(builder, quantity);
    Product.addId(builder, id);
    Product.addLevel(builder, level);
    Product.addPriority(builder, priority);
    Product.addActive(builder, active);
    return Product.endProduct(builder);
  }

  public static void addId(FlatBufferBuilder builder, int id) { builder.addOffset(0, id, 0); }
  /**
   * Vector helpers must run before startTable, because the builder rejects a new object while a
   * table is open; data is pushed from its end so element 0 stays first.
   */
  public static int createIdVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addQuantity(FlatBufferBuilder builder, int quantity) { builder.addOffset(1, quantity, 0); }
  public static int createQuantityVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addActive(FlatBufferBuilder builder, byte active) { builder.addByte(2, active, 0); }
  public static void addPriority(FlatBufferBuilder builder, byte priority) { builder.addByte(3, priority, 0); }
  public static void addLevel(FlatBufferBuilder builder, byte level) { builder.addByte(4, level, 0); }
  public static void addLimit(FlatBufferBuilder builder, int limit) { builder.addOffset(5, limit, 0); }
  public static int createLimitVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addSize(FlatBufferBuilder builder, int size) { builder.addOffset(6, size, 0); }
  public static void addStock(FlatBufferBuilder builder, int stock) { builder.addOffset(7, stock, 0); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(8, timestamp, 0L); }
  public static void addNote(FlatBufferBuilder builder, int noteOffset) { builder.addOffset(9, noteOffset, 0); }
  public static int endProduct(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
