/*
 * Builds an Attachment table inside a FlatBuffers builder: createAttachment opens three field
 * slots, fills them through the add methods and closes the table with endAttachment, whose offset
 * the caller stores in a parent object.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Attachment extends Table {

  public static int createAttachment(FlatBufferBuilder builder,
      int fileId,
      int checksum,
      byte kind) {
    builder.startTable(3);
    // The four-byte values go in before the kind byte so less alignment padding is needed; the
    // slot numbers, not the call order, decide where each field is found.
    Attachment.addChecksum(builder, checksum);
    Attachment.addFileId(builder, fileId);
    Attachment.addKind(builder, kind);
    return Attachment.endAttachment(builder);
  }

  public static void addFileId(FlatBufferBuilder builder, int fileId) { builder.addOffset(0, fileId, 0); }
  public static void addChecksum(FlatBufferBuilder builder, int checksum) { builder.addInt(1, checksum, 0); }
  public static void addKind(FlatBufferBuilder builder, byte kind) { builder.addByte(2, kind, 0); }
  public static int createSourcesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endAttachment(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
