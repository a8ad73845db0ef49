package app.util3;

import android.util.Base64;

/**
 * Written from its callers: bytes as Base64 text (one line).
 */
public class CryptoUtil {
    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
