/*
 * Writes a two-slot FlatBuffers table whose slots both hold offsets to objects built earlier.
 * createAlbumBucketFragment returns the new table's offset.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class AlbumBucketFragment extends Table {

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int1) { builder.addOffset(1, int1, 0); }
  public static int createAlbumBucketFragment(FlatBufferBuilder builder,
      int int0,
      int int1) {
    // Slot 1 is added before slot 0. Both are 4-byte offsets, and a 0 argument leaves its slot
    // absent.
    builder.startTable(2);
    addInt1(builder, int1);
    addInt0(builder, int0);
    return endAlbumBucketFragment(builder);
  }
  public static int endAlbumBucketFragment(FlatBufferBuilder builder) {
    return builder.endTable();
  }

}
