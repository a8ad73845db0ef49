/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: base of its ciphers: error logging when debugging. */
package com.sdk.logging;

import android.util.Log;

public class BaseCipher {
    public static void logError(String tag, String title, String detail, boolean debug) {
        if (debug) {
            Log.e(String.valueOf(tag), title + " " + detail);
        }
    }
}
