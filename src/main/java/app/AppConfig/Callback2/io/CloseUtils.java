package app.AppConfig.Callback2.io;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/** Closing helpers that swallow the failure (and take null). */
public final class CloseUtils {

    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeStream(InputStream in) {
        closeQuietly(in);
    }

    public static void closeOutput(OutputStream out) {
        closeQuietly(out);
    }

    public static void closeReader(Reader reader) {
        closeQuietly(reader);
    }
}
