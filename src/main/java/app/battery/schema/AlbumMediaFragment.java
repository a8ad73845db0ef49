/*
 * Writes a single-slot FlatBuffers table that refers to one earlier-built object by offset.
 * Passing 0 leaves the slot empty, so the table then carries no fields.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class AlbumMediaFragment extends Table {

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  public static int createAlbumMediaFragment(FlatBufferBuilder builder,
      int int0) {
    builder.startTable(1);
    addInt0(builder, int0);
    return endAlbumMediaFragment(builder);
  }
  public static int endAlbumMediaFragment(FlatBufferBuilder builder) {
    return builder.endTable();
  }

}
