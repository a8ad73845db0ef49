package app.net.signing;

import android.database.Cursor;

/** Small helpers of the account code: closing cursors, the sign-in types that are supported. */
public final class AppHelper {
    private static final int[] SUPPORTED_TYPES = {3, 7, 8, 9, 11, 12, 14, 15};

    private AppHelper() {
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static void closeQuietly(Cursor cursor) {
        try {
            closeCursor(cursor);
        } catch (Exception ignored) {
        }
    }

    /** Whether a sign-in flow exists for this type. */
    public static boolean isSupported(int type) {
        for (int t : SUPPORTED_TYPES) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
