package app.io.util.file;

import java.io.Closeable;
import java.io.Reader;

/** Closing helpers that swallow the failure. */
public final class IoUtils2 {

    private IoUtils2() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeReaderQuietly(Reader reader) {
        closeQuietly(reader);
    }
}
