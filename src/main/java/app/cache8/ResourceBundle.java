package app.cache8;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One crash report: its folder and its parts (named byte arrays). */
public class ResourceBundle {
    public final File baseDir;
    public final MemoryStore store = new MemoryStore();

    public ResourceBundle(File baseDir) {
        this.baseDir = baseDir;
    }

    /** The parts of a report, kept in memory. */
    public static class MemoryStore {
        public final LinkedHashMap<String, byte[]> parts = new LinkedHashMap<>();

        public byte[] get(String key) {
            return parts.get(key);
        }

        public void put(String key, byte[] value) {
            parts.put(key, value);
        }

        public void putString(String key, String value) {
            put(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
        }

        /** All parts as one block: for each, its name, its length and its bytes. */
        public byte[] toBytes() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                for (Map.Entry<String, byte[]> part : parts.entrySet()) {
                    byte[] value = part.getValue() == null ? new byte[0] : part.getValue();
                    out.writeUTF(part.getKey());
                    out.writeInt(value.length);
                    out.write(value);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }

    public final File getBaseDir() {
        return baseDir;
    }

    public final MemoryStore getStore() {
        return store;
    }

    /** The report as it is sent. */
    public final CrashReportFile load(Context context) {
        return new CrashReportFile(baseDir.getName(), store.toBytes());
    }

    public final void clear() {
        store.parts.clear();
    }
}
