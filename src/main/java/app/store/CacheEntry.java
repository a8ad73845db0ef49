package app.store;

import android.content.ContentValues;

import java.nio.charset.StandardCharsets;

/**
 * One cloud setting: key and value of a module, stamped with the time it was received. Stored in
 * table "a" (k, v, m_n, ut, v_c) with the value as bytes (codec).
 */
public final class CacheEntry {

    public static final Codec codec = new Codec();

    public final String module;
    public final String key;
    public final String value;
    public final long time;

    public CacheEntry(String module, String key, String value, long time) {
        this.module = module;
        this.key = key;
        this.value = value;
        this.time = time;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", codec.encode(value));
        values.put("m_n", ModuleRecord.codec.encode(module));
        values.put("ut", time);
        return values;
    }

    /** Values are kept as their UTF-8 bytes. */
    public static final class Codec {
        public byte[] encode(String value) {
            return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
        }

        public String decode(byte[] bytes) {
            return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
