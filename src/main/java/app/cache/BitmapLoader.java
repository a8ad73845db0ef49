/*
 * Loads a named image from app storage by inflating its deflate stream and decoding it, and offers
 * a helper that XORs every char of a string with one value.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.InflaterInputStream;

import app.App;

public class BitmapLoader {
    // Stored images are deflate-compressed
    public static Bitmap load(Context context, String name, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        InputStream reader = null;
        try {
            // A null storage becomes a NullPointerException here, which the IOException handler
            // below does not catch.
            reader = new FileInputStream(Objects.requireNonNull(App.instance.getStorage()).resolvePath(name));
            InflaterInputStream outStream = new InflaterInputStream(reader);
            // Callers get null both when reading fails and when BitmapFactory cannot decode the
            // data.
            bitmap = BitmapFactory.decodeStream(outStream, null, options);
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String xorString(String data, int xor) {
        char[] chars = data.toCharArray();
        int index = 0;
        while (index < chars.length) {
            // Each char is XORed on its own, so applying the same value twice restores the input;
            // for example 'A' (65) ^ 1 gives '@' (64).
            chars[index] = (char) (chars[index] ^ xor);
            ++index;
        }
        return String.valueOf(chars);
    }
}
