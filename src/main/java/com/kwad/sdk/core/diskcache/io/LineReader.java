package com.kwad.sdk.core.diskcache.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import com.kwad.sdk.crash.utils.Charsets2;
import com.kwad.sdk.crash.utils.IoUtils2;

import app.ads.util.StringKeys;

public final class LineReader implements Closeable {
    public final Charset charset;
    public final InputStream in;
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw null;
        }
        if (!charset.equals(Charsets2.US_ASCII)) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        }
        this.in = in;
        this.charset = charset;
        // The buffer size is fixed; the capacity argument is not used.
        buf = new byte[8192];
    }

    private void fillBuffer() throws IOException {
        int length = in.read(buf, 0, buf.length);
        if (length == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = length;
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

    @Override
    public final void close() {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                IoUtils2.closeQuietly(in);
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException(StringKeys.decode(""));
            }

            if (pos >= end) {
                fillBuffer();
            }

            for (int i = pos; i != end; ++i) {
                int itemTight = i;
                if (buf[itemTight] == '\n') {
                    int lineEnd = (i != pos && buf[itemTight - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public final String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, getCharset(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);

                end = -1;
                fillBuffer();

                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

}
