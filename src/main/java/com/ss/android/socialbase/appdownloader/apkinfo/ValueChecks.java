package com.ss.android.socialbase.appdownloader.apkinfo;

import java.io.IOException;

import app.ads.util.StringKeys;

public class ValueChecks {

    public static final void expectInt(StreamReader in, int expected) throws IOException {
        int code = in.readInt();

        if (code != expected) {
            throw new IOException(StringKeys.decode("") + Integer.toHexString(expected) + StringKeys.decode("") + Integer.toHexString(code) + StringKeys.decode(""));
        }
    }
}
