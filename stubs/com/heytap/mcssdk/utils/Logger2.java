/* Stand-in for the OPPO push SDK's logger (com.heytap.mcssdk.utils.Logger2), missing from the tree. */
package com.heytap.mcssdk.utils;

import android.util.Log;

public class Logger2 {
    private static final String TAG = "mcssdk";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
