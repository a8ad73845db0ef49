package sdk.io.core.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils2 {
    private IoUtils2() {
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    public static void closeInput(Closeable closeable) {
        close(closeable);
    }

    public static void closeOutput(Closeable closeable) {
        close(closeable);
    }

    public static void closeReader(Closeable closeable) {
        close(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        close(closeable);
    }

    public static void closeResource(Closeable closeable) {
        close(closeable);
    }
}
