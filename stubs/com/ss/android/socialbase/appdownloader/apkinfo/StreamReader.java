package com.ss.android.socialbase.appdownloader.apkinfo;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for com.ss.android.socialbase.appdownloader.apkinfo.StreamReader (the download SDK; written from its callers in this tree): reads little-endian ints of a binary manifest. */
public class StreamReader {
    public final InputStream input;

    public StreamReader(InputStream input) {
        this.input = input;
    }

    public int readInt() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int b = input.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= b << (8 * i);
        }
        return value;
    }
}
