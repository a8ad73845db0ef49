package app.cache.storage;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A cache of values kept as files in a folder, one file per key and value index. An edit writes
 * to a temporary file that replaces the value on commit.
 */
public final class DiskCache implements Closeable {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final File directory;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;

    private DiskCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskCache(directory, appVersion, valueCount, maxSize);
    }

    public static String readFully(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }

    public final File fileOf(String key, int index) {
        return new File(directory, hash(key) + "." + index);
    }

    static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(CHARSET));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(key.hashCode());
        }
    }

    /** The stored value of the key, or null when there is none. */
    public synchronized Snapshot get(String key) throws IOException {
        File file = fileOf(key, 0);
        return file.exists() ? new Snapshot(key) : null;
    }

    public synchronized Editor edit(String key) {
        return new Editor(key);
    }

    public void flush() {
    }

    /** Removes the stored value of the key; true when there was one. */
    public synchronized boolean remove(String key) {
        boolean removed = false;
        for (int index = 0; index < valueCount; index++) {
            removed |= fileOf(key, index).delete();
        }
        return removed;
    }

    /** Removes the cache folder with all values. */
    public synchronized void delete() throws IOException {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        directory.delete();
    }

    @Override
    public void close() throws IOException {
    }

    public final class Snapshot implements Closeable {
        public final String key;
        public InputStream opened;

        Snapshot(String key) {
            this.key = key;
        }

        public InputStream getInputStream(int index) throws FileNotFoundException {
            opened = new FileInputStream(fileOf(key, index));
            return opened;
        }

        @Override
        public void close() {
            if (opened != null) {
                try {
                    opened.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
    }

    public final class Editor {
        public final String key;

        Editor(String key) {
            this.key = key;
        }

        public File tempOf(int index) {
            return new File(directory, hash(key) + "." + index + ".tmp");
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(tempOf(index));
        }

        public void commit() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                File temp = tempOf(i);
                if (temp.exists()) {
                    File target = fileOf(key, i);
                    target.delete();
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot commit " + key);
                    }
                }
            }
        }

        public void abort() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                tempOf(i).delete();
            }
        }
    }
}
