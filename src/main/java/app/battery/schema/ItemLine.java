/*
 * Builds a five-slot ItemLine table in a FlatBuffers builder; createItemLine opens the table,
 * writes count, discount, tax, price and product by slot number, and endItemLine returns the
 * finished table's offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemLine extends Table {

  public static int createItemLine(FlatBufferBuilder builder,
      int product,
      int price,
      int tax,
      int discount,
      int count) {
    builder.startTable(5);
    ItemLine.addCount(builder, count);
    ItemLine.addDiscount(builder, discount);
    ItemLine.addTax(builder, tax);
    ItemLine.addPrice(builder, price);
    ItemLine.addProduct(builder, product);
    return ItemLine.endItemLine(builder);
  }

  public static void addProduct(FlatBufferBuilder builder, int product) { builder.addInt(0, product, 0); }
  /**
   * Price is written with addOffset, so the value must be an offset returned earlier by this same
   * builder; a value of 0 equals the default and leaves the slot out.
   */
  public static void addPrice(FlatBufferBuilder builder, int price) { builder.addOffset(1, price, 0); }
  public static void addTax(FlatBufferBuilder builder, int tax) { builder.addOffset(2, tax, 0); }
  public static void addDiscount(FlatBufferBuilder builder, int discount) { builder.addInt(3, discount, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(4, count, 0); }
  public static int endItemLine(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
