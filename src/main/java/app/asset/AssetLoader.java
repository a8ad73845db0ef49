package app.asset;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a file of the app's assets whole; null when it is missing or unreadable. */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static ByteBuffer readBuffer(Context context, String name) {
        if (context == null || name == null || name.length() == 0) {
            return null;
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return ByteBuffer.wrap(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
