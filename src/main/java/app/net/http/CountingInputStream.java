package app.net.http;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public long count = 0;
    public InputStream source;

    public CountingInputStream(InputStream in) {
        super(in);
        this.source = in;
    }

    @Override
    public int read() throws IOException {
        int b = this.source.read();
        this.count++;
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int n = this.source.read(buffer);
        this.count += (long) n;
        return n;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = this.source.read(buffer, offset, length);
        this.count += (long) n;
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long n2 = this.source.skip(n);
        this.count += n2;
        return n2;
    }
}
