package app.camera.picker;

import android.media.ExifInterface;

import java.io.IOException;

import app.ads.util.StringKeys;

public final class ExifReader {
    public static ExifInterface create(String filePath) throws IOException {
        if (filePath != null) {
            return new ExifInterface(filePath);
        }
        throw new NullPointerException(StringKeys.decode(""));
    }
}
