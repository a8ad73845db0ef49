package crash.report.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a crash report carries: named streams, named files and marked events.
 */
public class BundleStore {
    /** The kinds of entries a report marks. */
    public static class MenuItem {
        public static final String KEY = "file";
        /** A heap dump taken for an out-of-memory crash. */
        public static final String reset = "dump";
    }

    /** The files of the report, kept under a directory. */
    public static class FileHelper {
        public final File dir;
        public final Map<String, File> files = new LinkedHashMap<>();

        public FileHelper(File dir) {
            this.dir = dir;
        }

        /** The report's file of that name (created under the report's directory when first asked). */
        public File getFile(String name) {
            File file = files.get(name);
            if (file == null) {
                file = new File(dir, name);
                files.put(name, file);
            }
            return file;
        }

        public void addFile(String name, File file) {
            files.put(name, file);
        }
    }

    public final Map<String, byte[]> streams = new LinkedHashMap<>();
    public final Map<String, String> events = new LinkedHashMap<>();
    public final FileHelper fileHelper;

    public BundleStore() {
        this(new File(System.getProperty("java.io.tmpdir"), "crash"));
    }

    public BundleStore(File dir) {
        this.fileHelper = new FileHelper(dir);
    }

    public FileHelper getFileHelper() {
        return fileHelper;
    }

    public BundleStore getInstance() {
        return this;
    }

    /** Reads the stream to its end and keeps it under the name. */
    public void putStream(String name, InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        streams.put(name, out.toByteArray());
    }

    /** Named values a plugin adds to the report (getBuilder). */
    public static class ImageDecoder {
        public final Map<String, String> values = new LinkedHashMap<>();

        public ImageDecoder put(String key, String value) {
            values.put(key, value);
            return this;
        }
    }

    public final ImageDecoder builder = new ImageDecoder();

    public ImageDecoder getBuilder() {
        return builder;
    }

    public void putInfo(String key, String value) {
        builder.put(key, value);
    }

    public void putConfig(String key, String value) {
        builder.put(key, value);
    }

    public void markEvent(String event, String kind) {
        events.put(event, kind);
    }
}
