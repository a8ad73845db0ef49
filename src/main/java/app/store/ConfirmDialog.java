package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** One item of a MetaTable's list (a flatbuffers table read in place). */
public final class ConfirmDialog extends Table {

    public final ConfirmDialog init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }
}
