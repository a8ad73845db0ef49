/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: Base64 without line breaks. */
package com.sdk.crypto2;

import android.util.Base64;

public final class Base64Codec {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
