package app.store;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A settings module as the server lists it: its name and version. Module names are stored encoded
 * (column m_n) with codec.
 */
public final class ModuleRecord {

    public static final Codec codec = new Codec();

    public final String name;
    public final String value;

    public ModuleRecord(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Encodes a module name for the m_n column (Base64 of its UTF-8 bytes) and back. */
    public static final class Codec {
        public String encode(String name) {
            if (name == null) {
                return null;
            }
            return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }

        public String decode(String stored) {
            if (stored == null) {
                return null;
            }
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
    }
}
