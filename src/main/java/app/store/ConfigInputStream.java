package app.store;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A settings file's stream; prepare() skips a leading UTF-8 byte-order mark. */
public final class ConfigInputStream extends FilterInputStream {

    public ConfigInputStream(InputStream in) {
        super(new BufferedInputStream(in));
    }

    public void prepare() throws IOException {
        in.mark(3);
        if (in.read() == 0xEF && in.read() == 0xBB && in.read() == 0xBF) {
            return;
        }
        in.reset();
    }
}
