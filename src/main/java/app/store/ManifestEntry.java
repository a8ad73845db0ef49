package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** One entry of a ManifestTable's list (a flatbuffers table read in place). */
public final class ManifestEntry extends Table {

    public final ManifestEntry __init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }
}
