/*
 * Reads a named FlatBuffers table that holds a vector of `MetaRecord` tables; `init` must bind it
 * first.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class UpdateList extends Table {
  public final int count() {
    int offset = this.__offset(6);
    return offset != 0 ? this.__vector_len(offset) : 0;
  }

  public final String name() {
    int offset = this.__offset(4);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final MetaRecord getItem(int index) {
    MetaRecord record = new MetaRecord();
    int offset = this.__offset(6);
    if (offset != 0) {
      // Each element is a 4-byte offset at vector start + index × 4, and `__indirect` follows it
      // to the table; a new `MetaRecord` is allocated per call.
      record.init(this.__indirect(this.__vector(offset) + index * 4), this.bb);
      return record;
    }
    return null;
  }

  public final UpdateList init(int i, ByteBuffer byteBuffer) {
    this.bb_pos = i;
    this.bb = byteBuffer;
    return this;
  }
}
