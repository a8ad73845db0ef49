/* Stand-in for JPush's I/O and screen-size helpers (cn.jpush.android.ad.IoUtils2), missing from the tree: closing
 * streams quietly, reading a stream whole, dp to px, the display metrics, and sizes given for a 375 x 667 dp design
 * scaled to this screen. */
package cn.jpush.android.ad;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class IoUtils2 {
    private static final float DESIGN_WIDTH_DP = 375f;
    private static final float DESIGN_HEIGHT_DP = 667f;

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void closeQuietly(FileOutputStream c) {
        closeQuietly((Closeable) c);
    }

    public static void closeQuietly(InputStream c) {
        closeQuietly((Closeable) c);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** All the bytes of the stream; null when it cannot be read. */
    public static byte[] readBytes(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Throwable e) {
            return null;
        }
    }

    public static byte[] readStream(FileInputStream in) {
        return readBytes(in);
    }

    /** A height given in dp of the design screen, in px of this screen. */
    public static int scaleHeight(Context context, int dp) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return (int) (dp * dm.heightPixels / DESIGN_HEIGHT_DP + 0.5f);
    }

    /** A width given in dp of the design screen, in px of this screen. */
    public static int scaleWidth(Context context, int dp) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return (int) (dp * dm.widthPixels / DESIGN_WIDTH_DP + 0.5f);
    }
}
