package lib.io.util.stream;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils2 {
    private IoUtils2() {
    }

    public static void closeOutput(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    public static void close(Closeable closeable) {
        closeOutput(closeable);
    }
}
