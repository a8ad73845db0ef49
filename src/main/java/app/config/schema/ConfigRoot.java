package app.config.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of the id server's answer (flatbuffers): holds the device record.
 */
public final class ConfigRoot extends Table {
    /** Reads the answer; null when the buffer holds no table. */
    public static ConfigRoot parse(ByteBuffer bb) {
        if (bb == null || bb.remaining() < 4) {
            return null;
        }
        bb.order(ByteOrder.LITTLE_ENDIAN);
        ConfigRoot root = new ConfigRoot();
        root.__reset(bb.getInt(bb.position()) + bb.position(), bb);
        return root;
    }

    public ConfigRecord getEntry() {
        int o = __offset(4);
        return o != 0 ? new ConfigRecord().__assign(__indirect(o + bb_pos), bb) : null;
    }
}
