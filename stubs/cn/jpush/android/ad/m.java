/* Stand-in for JPush's small I/O and collection helpers (cn.jpush.android.ad.m), missing from the tree: close a
 * stream quietly, read a file stream whole, a JSON array of strings as a list and a list joined back, dp to px,
 * and a number read from text. */
package cn.jpush.android.ad;

import android.content.Context;

import org.json.JSONArray;

import java.io.Closeable;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class m {
    /** Closes a stream, ignoring a failure; nothing is read. */
    public static byte[] a(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /** All the bytes left in the stream; null when it cannot be read. */
    public static byte[] a(FileInputStream in) {
        return IoUtils2.readBytes(in);
    }

    public static ArrayList<String> a(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String s = array.optString(i, null);
                if (s != null && !s.isEmpty()) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    public static String a(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (String s : list) {
            if (b.length() > 0) {
                b.append(separator);
            }
            b.append(s);
        }
        return b.toString();
    }

    public static int a(Context context, float dp) {
        if (context == null) {
            return (int) dp;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The whole number the text holds; 0 when it holds none. */
    public static int b(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Throwable e) {
            return 0;
        }
    }
}
