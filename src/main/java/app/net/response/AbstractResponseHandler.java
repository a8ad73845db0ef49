package app.net.response;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.BufferedSource;

/**
 * Reads a binary answer: first its header from the stream, then the body as a buffer.
 */
public abstract class AbstractResponseHandler {
    public final Context context;

    public AbstractResponseHandler(Context context) {
        this.context = context;
    }

    public abstract void readHeader(BufferedSource source) throws IOException;

    public abstract Object parse(ByteBuffer buffer);

    /** Reads the header, then parses the rest of the stream. */
    public Object handle(BufferedSource source) throws IOException {
        readHeader(source);
        return parse(ByteBuffer.wrap(source.readByteArray()));
    }
}
