package app.cache.request;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public InputStream input;

    public long bytesRead = 0;

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
        this.input = inputStream;
    }

    @Override
    public int read() throws IOException {
        int b = input.read();
        bytesRead++;
        return b;
    }

    @Override
    public long skip(long n) throws IOException {
        long m = input.skip(n);
        bytesRead += m;
        return m;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        int result = input.read(b, off, len);
        bytesRead += result;
        return result;
    }

    @Override
    public int read(byte b[]) throws IOException {
        int result = input.read(b);
        bytesRead += result;
        return result;
    }
}
