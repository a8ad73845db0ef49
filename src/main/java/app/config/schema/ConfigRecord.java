package app.config.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * The device record table of the id server's answer (flatbuffers).
 */
public final class ConfigRecord extends Table {
    public ConfigRecord __assign(int i, ByteBuffer bb) {
        __reset(i, bb);
        return this;
    }

    private String str(int slot) {
        int o = __offset(4 + slot * 2);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    private int i32(int slot) {
        int o = __offset(4 + slot * 2);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    private long i64(int slot) {
        int o = __offset(4 + slot * 2);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public String getPayloadId() { return str(0); }
    public String getString4() { return str(1); }
    public String getString8() { return str(2); }
    public String getCountry() { return str(3); }
    public short getShort12() { int o = __offset(12); return o != 0 ? bb.getShort(o + bb_pos) : 0; }
    public int getFlags() { return i32(5); }
    public long getTimeout() { return i64(6); }
    public int getVersion() { return i32(7); }
    public int getBuild() { return i32(8); }
    public int getMode() { return i32(9); }
    public int getLevel() { return i32(10); }
    public String getString26() { return str(11); }
    public int getCount() { return i32(12); }
    public long getStamp() { return i64(13); }
    public String getString32() { return str(14); }
    public String getExtra() { return str(15); }
    public long getTtl() { return i64(16); }
    public int getLimit() { return i32(17); }
    public boolean isEnabled() { int o = __offset(40); return o != 0 && bb.get(o + bb_pos) != 0; }
}
