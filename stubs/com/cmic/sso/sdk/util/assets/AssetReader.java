/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: reads a file of the app's assets. */
package com.cmic.sso.sdk.util.assets;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.cmic.sso.sdk.util.SharedPrefs;

public class AssetReader {
    public byte[] readAsset(String name) throws IOException {
        Context context = SharedPrefs.getContext();
        if (context == null) {
            throw new IOException("no context");
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }
}
